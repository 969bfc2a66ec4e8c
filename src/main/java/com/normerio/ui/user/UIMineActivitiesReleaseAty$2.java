package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that keeps the activity it was created for.
 */
class UIMineActivitiesReleaseAty$2 implements View.OnClickListener {
		UIMineActivitiesReleaseAty val$activity;

		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{78, 79});
		}

		UIMineActivitiesReleaseAty$2 (UIMineActivitiesReleaseAty activity) {
			val$activity = activity;
		}
	
		@Override
		public void onClick(View v) {
			val$activity.finish();
		}
}
