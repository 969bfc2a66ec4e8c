package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import com.normerio.ui.action.UIActionReleaseAction;

/**
 * Click listener bound to the activity. The click handling happens in code.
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
		public void onClick(View v) {
			// A new event; the list loads again when the screen is shown again.
			val$activity.startActivity(new Intent(val$activity, UIActionReleaseAction.class));
		} 

}
