package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to the activity. The click handling happens in native code.
 */
class UIMineActivitiesReleaseAty$6 implements View.OnClickListener {
		UIMineActivitiesReleaseAty val$activity;

		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{474, 475});
		}

		UIMineActivitiesReleaseAty$6 (UIMineActivitiesReleaseAty activity) {
			val$activity = activity;
		}

		@Override
		public native void onClick (View v); 

}
