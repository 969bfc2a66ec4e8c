package com.normerio.ui.user;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Editor-action listener. The boolean returned by its callback tells Android whether the
 * action was consumed.
 */
class UILoginAty$3 implements TextView.OnEditorActionListener {
	UILoginAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{3658, 3659});
	}

	UILoginAty$3 (UILoginAty activity) {
		val$activity = activity;
	}

	/** The keyboard's done key, or enter, logs in. */
	@Override
	public boolean onEditorAction (TextView view,
			int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			UILoginAty.access$4100(val$activity);
			return true;
		}
		return false;
	} 
}
