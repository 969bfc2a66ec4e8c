package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Built with the implicit no-argument Handler constructor, so it must be created on a thread that
 * has a Looper.
 */
class TestUIActionDetailsAty$1 extends Handler {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{2039, 2040});
    }

    TestUIActionDetailsAty$1(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
