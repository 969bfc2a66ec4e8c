package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Second text watcher for the login screen. Like the first, it handles the before, during and
 * after edit callbacks natively.
 */
class UILoginAty$2 implements TextWatcher {
	UILoginAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{3434, 3435, 3436, 3437});
	}

	UILoginAty$2 (UILoginAty activity) {
		val$activity = activity;
	}

	@Override
	public native void afterTextChanged (Editable s);

	@Override
	public native void beforeTextChanged (CharSequence s,
			int start, int count, int after);

	@Override
	public native void onTextChanged (CharSequence s,
			int start, int before, int count); 
}
