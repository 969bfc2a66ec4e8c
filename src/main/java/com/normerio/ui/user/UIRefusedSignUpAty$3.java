package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * One of three separate check-change listeners. Each holds the activity and runs natively.
 */
class UIRefusedSignUpAty$3 implements CompoundButton.OnCheckedChangeListener {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{1454, 1455});
	}

	UIRefusedSignUpAty$3(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
