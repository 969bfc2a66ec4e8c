package com.normerio.ui.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class TestSignUpDataWrite$4 extends BroadcastReceiver {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4130, 4131});
    }

    @Override
    public native void onReceive(Context context, Intent intent);

    TestSignUpDataWrite$4(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
