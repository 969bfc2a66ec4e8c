/*
 * Pop-up dismiss listener: it sets the activity window's alpha back to 1, full opacity, after the
 * dimming that the pop-ups apply when they open.
 */
package com.normerio.ui.action;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class TestUIActionDetailsAty$3 implements PopupWindow.OnDismissListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1806, 1807});
    }

    TestUIActionDetailsAty$3(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The page brightens again when a pop-up closes.
        activity.setBackgroundAlpha(1f);
    }
}
