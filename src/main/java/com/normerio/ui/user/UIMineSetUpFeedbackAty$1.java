package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIMineSetUpFeedbackAty$1 extends Handler {
    UIMineSetUpFeedbackAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3724, 3725});
    }

    UIMineSetUpFeedbackAty$1(UIMineSetUpFeedbackAty activity) {
        // Implicit Handler() ties this to the creating thread's Looper, which must exist.
        this.this$0 = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
