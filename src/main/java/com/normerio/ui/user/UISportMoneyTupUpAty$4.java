package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

/**
 * Receives the pay-result broadcast the top-up screen registers for and shows whether the payment
 * went through.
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

    public void onReceive(Context context, Intent intent) {
        // WeChat's answer to the top-up.
        boolean paid = intent.getIntExtra("errCode", -1) == 0;
        // Only errCode 0 counts as paid; a missing extra reads as -1 and shows the unpaid text.
        UISportMoneyTupUpAty.access$3900(activity).setText(paid ? R.string.top_up_paid : R.string.unpaid);
    }

    UISportMoneyTupUpAty activity;
}
