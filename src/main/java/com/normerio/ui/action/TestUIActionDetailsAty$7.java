/*
 * Dismiss listener of the more menu opened in showPopup: it resets the window alpha to 1 after the
 * 0.6 dimming that showPopup applies.
 */
package com.normerio.ui.action;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class TestUIActionDetailsAty$7 implements PopupWindow.OnDismissListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1042, 1043});
    }

    TestUIActionDetailsAty$7(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The page brightens again when a pop-up closes.
        activity.setBackgroundAlpha(1f);
    }
}
