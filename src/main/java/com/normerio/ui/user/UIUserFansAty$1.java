package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIUserFansAty$1 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3520, 3521
        });
    }

    /**
     * The no-argument Handler constructor takes the constructing thread's Looper, so build it on a
     * thread that has one.
     */
    UIUserFansAty$1(UIUserFansAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void handleMessage(Message message);

    UIUserFansAty activity;
}
