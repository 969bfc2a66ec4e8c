package com.normerio.ui.user;

import com.ali.fixHelper;

/**
 * Runnable holding the activity. Its run executes on whatever thread it is posted to.
 */
class UIMineActivitiesReleaseAty$5 implements Runnable {
		UIMineActivitiesReleaseAty val$activity;

		static {
			// binds the native method bodies of this class
			fixHelper.fixfunc(new int[]{393, 394});
		}
	
		UIMineActivitiesReleaseAty$5 (UIMineActivitiesReleaseAty activity) {
			val$activity = activity;
		}

		@Override
		public void run() {
			// The list stops showing a refresh.
			UIMineActivitiesReleaseAty.access$3600(val$activity, false);
			UIMineActivitiesReleaseAty.access$4100(val$activity).onRefreshComplete();
		} 
}
