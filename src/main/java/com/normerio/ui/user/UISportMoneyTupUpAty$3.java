package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UISportMoneyTupUpAty$3 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3448, 3449
        });
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that constructed it.
     */
    UISportMoneyTupUpAty$3(UISportMoneyTupUpAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void handleMessage(Message message);

    UISportMoneyTupUpAty activity;
}
