package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher attached by the login screen. Android calls its three native callbacks before,
 * during and after each edit of the text.
 */
class UILoginAty$1 implements TextWatcher {
	UILoginAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{3383, 3384, 3385, 3386});
	}

	UILoginAty$1 (UILoginAty activity) {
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
