package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIMineSetUpAty$1 extends Handler {
    UIMineSetUpAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{848, 849});
    }

    UIMineSetUpAty$1(UIMineSetUpAty activity) {
        // Stores the activity; handleMessage runs on the Looper this Handler was bound to.
        this.this$0 = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
