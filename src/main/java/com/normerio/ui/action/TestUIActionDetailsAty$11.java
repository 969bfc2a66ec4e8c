/*
 * Dismiss listener of the share pop-up: it sets the window alpha back to 1, undoing the 0.6
 * dimming that showSharePopup applies when it opens the window.
 */
package com.normerio.ui.action;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class TestUIActionDetailsAty$11 implements PopupWindow.OnDismissListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{4527, 4528});
    }

    TestUIActionDetailsAty$11(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The page brightens again when a pop-up closes.
        activity.setBackgroundAlpha(1f);
    }
}
