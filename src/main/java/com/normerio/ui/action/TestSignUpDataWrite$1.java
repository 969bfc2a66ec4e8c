package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class TestSignUpDataWrite$1 extends Handler {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4271, 4272});
    }

    @Override
    public native void handleMessage(Message msg);

    TestSignUpDataWrite$1(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
