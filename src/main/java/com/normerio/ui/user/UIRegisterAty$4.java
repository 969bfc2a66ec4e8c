/*
 * Starts the resend countdown once a code has been sent, replacing any timer already running.
 */
package com.normerio.ui.user;

import android.os.CountDownTimer;
import com.ali.fixHelper;

class UIRegisterAty$4
    implements Runnable
{

    static
    {
        fixHelper.fixfunc(new int[] {
            95, 96
        });
    }

    UIRegisterAty$4(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    /** Starts the 60-second wait before another code can be asked for. */
    public void run()
    {
        CountDownTimer old = UIRegisterAty.access$4600(activity);
        // Cancelling first stops an earlier timer from writing to the same text after the new one
        // starts.
        if (old != null) {
            old.cancel();
        }
        UIRegisterAty.access$3200(activity, new UIRegisterAty$4$1(this, 60000, 1000)).start();
    }

    UIRegisterAty activity;
}
