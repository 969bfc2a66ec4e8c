package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Check-state listener that keeps a reference to its activity. The toggle handling is native.
 */
class UIExitSignUpAty$2 implements CompoundButton.OnCheckedChangeListener {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1423, 1424});
	}

	UIExitSignUpAty$2 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public native void onCheckedChanged (CompoundButton buttonView,
			boolean isChecked);
}
