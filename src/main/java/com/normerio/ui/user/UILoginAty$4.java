package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for messages posted through the login screen's uiHandler. It processes them natively.
 */
class UILoginAty$4 extends Handler {
	UILoginAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{3690, 3691});
	}

	UILoginAty$4 (UILoginAty activity) {
		val$activity = activity;
	}

	@Override
	public native void handleMessage (Message msg); 
}
