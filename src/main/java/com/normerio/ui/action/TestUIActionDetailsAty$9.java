package com.normerio.ui.action;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity; it runs on the main thread, so it must not block.
 */
class TestUIActionDetailsAty$9 implements View.OnClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1122, 1123});
    }

    TestUIActionDetailsAty$9(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
