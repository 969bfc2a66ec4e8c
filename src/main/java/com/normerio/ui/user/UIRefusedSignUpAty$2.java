package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * One of three separate check-change listeners. Each holds the activity and runs natively.
 */
class UIRefusedSignUpAty$2 implements CompoundButton.OnCheckedChangeListener {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{450, 451});
	}

	UIRefusedSignUpAty$2(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
