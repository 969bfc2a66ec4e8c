package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Another click listener bound to the activity. Its onClick handles the click.
 */
class UIMineActivitiesReleaseAty$7 implements View.OnClickListener {
		UIMineActivitiesReleaseAty val$activity;

		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{443, 444});
		}

		UIMineActivitiesReleaseAty$7 (UIMineActivitiesReleaseAty activity) {
			val$activity = activity;
		}

		@Override
		public void onClick(View v) {
			val$activity.reload();
		} 
}
