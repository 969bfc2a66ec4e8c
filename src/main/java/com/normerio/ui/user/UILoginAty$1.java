package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

/**
 * Text watcher attached by the login screen. Android calls its three callbacks before,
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

	/** Keeps the typed phone and shows the clear icon while there is text. */
	@Override
	public void afterTextChanged (Editable s) {
		UILoginAty.access$3500(val$activity, s.toString().trim());
		val$activity.findViewById(R.id.iv_clear_account)
				.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void beforeTextChanged (CharSequence s,
			int start, int count, int after) {
	}

	@Override
	public void onTextChanged (CharSequence s,
			int start, int before, int count) {
	} 
}
