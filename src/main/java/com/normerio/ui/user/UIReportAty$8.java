package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UIReportAty$8 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1104, 1105
        });
    }

    UIReportAty$8(UIReportAty activity)
    {
        // Handler() without arguments attaches to the current thread's Looper and throws if that
        // thread has none.
        super();
        this.activity = activity;
    }

    public native void handleMessage(Message message);

    UIReportAty activity;
}
