/*
 * Restores full window opacity whenever the confirm pop-up closes, undoing the 0.6 dim applied by
 * showConfirmPopup, whichever way it was dismissed.
 */
package com.normerio.ui.action;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class TestSignUpDataWrite$3 implements PopupWindow.OnDismissListener {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4176, 4177});
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }

    TestSignUpDataWrite$3(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
