package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Check-state listener that holds its activity. It reacts to toggles through a native callback.
 */
class UIExitSignUpAty$3 implements CompoundButton.OnCheckedChangeListener {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1389, 1390});
	}

	UIExitSignUpAty$3 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public native void onCheckedChanged (CompoundButton buttonView,
			boolean isChecked);
}
