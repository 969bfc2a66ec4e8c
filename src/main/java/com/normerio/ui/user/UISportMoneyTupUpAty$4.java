package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Broadcast receiver for the top-up screen; onReceive runs on the main thread unless it is
 * registered with another handler.
 */
class UISportMoneyTupUpAty$4 extends BroadcastReceiver
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3316, 3317
        });
    }

    UISportMoneyTupUpAty$4(UISportMoneyTupUpAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void onReceive(Context context, Intent intent);

    UISportMoneyTupUpAty activity;
}
