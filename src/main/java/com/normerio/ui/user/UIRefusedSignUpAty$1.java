package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * One of three separate check-change listeners. Each holds the activity and runs natively.
 */
class UIRefusedSignUpAty$1 implements CompoundButton.OnCheckedChangeListener {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{478, 479});
	}

	UIRefusedSignUpAty$1(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
