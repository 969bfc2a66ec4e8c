package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

/**
 * Second text watcher for the login screen. Like the first, it handles the before, during and
 * after edit callbacks.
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

	/** Shows the clear icon and the eye while there is a password, hides them when it is empty. */
	@Override
	public void afterTextChanged(Editable s) {
		val$activity.findViewById(R.id.iv_clear_password)
				.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		if (s.length() == 0) {
			UILoginAty.access$3200(val$activity).setVisibility(View.GONE);
			UILoginAty.access$3400(val$activity).setVisibility(View.GONE);
		} else if (UILoginAty.access$3200(val$activity).getVisibility() != View.VISIBLE) {
			UILoginAty.access$3400(val$activity).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s,
			int start, int before, int count) {
	} 
}
