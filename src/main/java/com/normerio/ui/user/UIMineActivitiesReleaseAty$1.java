package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler behind uiHandler. Its messages are handled natively on the looper of the thread that
 * built the activity.
 */
class UIMineActivitiesReleaseAty$1 extends Handler {
	UIMineActivitiesReleaseAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{13, 14});
	}

	UIMineActivitiesReleaseAty$1 (UIMineActivitiesReleaseAty activity) {
		val$activity = activity;
	}

	@Override
	public  native void handleMessage (Message msg);
}
