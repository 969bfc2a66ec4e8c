package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit Handler() constructor binds to the creating thread's Looper and throws if that
 * thread has none.
 */
class UIRefusedSignUpAty$4 extends Handler {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{1492, 1493});
	}

	UIRefusedSignUpAty$4(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public native void handleMessage(Message msg);
}
