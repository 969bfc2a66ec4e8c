package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit Handler() constructor binds to the creating thread's Looper and throws if that
 * thread has none.
 */
class UIMyReleasedAtyInfo$3 extends Handler {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{161, 162});
	}

	UIMyReleasedAtyInfo$3(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	@Override
	public native void handleMessage(Message msg);
}
