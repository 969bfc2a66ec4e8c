package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Also uses the no-argument Handler constructor; queued messages keep the activity reachable until
 * they are handled.
 */
class TestUIActionDetailsAty$4 extends Handler {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1731, 1732});
    }

    TestUIActionDetailsAty$4(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
