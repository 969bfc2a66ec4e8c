/*
 * Restores full window opacity when the refusal popup closes, undoing the 0.6 dimming that
 * showPopup applies.
 */
package com.normerio.ui.user;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class UIRefusedSignUpAty$5 implements PopupWindow.OnDismissListener {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{1372, 1373});
	}

	UIRefusedSignUpAty$5(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public void onDismiss() {
		val$activity.setWindowAlpha(1f);
	}
}
