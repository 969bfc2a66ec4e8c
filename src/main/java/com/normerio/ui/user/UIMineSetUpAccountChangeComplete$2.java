package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIMineSetUpAccountChangeComplete$2 extends Handler {
    UIMineSetUpAccountChangeComplete this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{383, 384});
    }

    UIMineSetUpAccountChangeComplete$2(UIMineSetUpAccountChangeComplete activity) {
        // The implicit no-arg Handler() binds this to the Looper of the constructing thread, which
        // must have one.
        this.this$0 = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
