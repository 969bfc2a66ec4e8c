package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler whose native handleMessage receives every message sent through the activity's uiHandler.
 */
class UIExitSignUpAty$4 extends Handler {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1536, 1537});
	}

	UIExitSignUpAty$4 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public native void handleMessage (Message msg);
}
