package com.normerio.ui.action;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity; onClick runs on the main thread, so it must not block.
 */
class TestUIActionDetailsAty$10 implements View.OnClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{4694, 4695});
    }

    TestUIActionDetailsAty$10(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
