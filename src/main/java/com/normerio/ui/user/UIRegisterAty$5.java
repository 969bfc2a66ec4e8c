package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIRegisterAty$5 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            116, 117
        });
    }

    UIRegisterAty$5(UIRegisterAty activity)
    {
        // The no-argument Handler constructor binds to the calling thread's Looper, so create this
        // on a thread that has one.
        super();
        this.activity = activity;
    }

    public native void handleMessage(Message message);

    UIRegisterAty activity;
}
