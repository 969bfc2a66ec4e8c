package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIMineSetUpSetPasswrodAty$3 extends Handler {
    UIMineSetUpSetPasswrodAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3253, 3254});
    }

    UIMineSetUpSetPasswrodAty$3(UIMineSetUpSetPasswrodAty activity) {
        // The implicit Handler() call binds messages to the constructing thread's Looper.
        this.this$0 = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
