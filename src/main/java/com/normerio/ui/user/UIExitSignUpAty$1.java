package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Check-state listener that keeps the activity it was built for. Its callback body is native.
 */
class UIExitSignUpAty$1 implements CompoundButton.OnCheckedChangeListener {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1319, 1320});
	}

	UIExitSignUpAty$1 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public native void onCheckedChanged (CompoundButton buttonView,
			boolean isChecked); 
}
