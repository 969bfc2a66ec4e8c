package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class TestSignUpDataWrite$2 extends Handler {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4239, 4240});
    }

    @Override
    public native void handleMessage(Message msg);

    TestSignUpDataWrite$2(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
