package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the profile screen. Each message is handled natively on the looper the handler was
 * created on.
 */
class UIMineActionSignUpAty$1 extends Handler {
	UIMineActionSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2280, 2281});
	}

	UIMineActionSignUpAty$1 (UIMineActionSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public native void handleMessage (Message msg);
	
	
	
}
