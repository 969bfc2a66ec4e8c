/*
 * Counts down the wait on the send-code text, showing the seconds left and keeping it disabled
 * until the timer ends and offers a resend.
 */
package com.normerio.ui.user;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

class UIRegisterAty$4$1 extends CountDownTimer
{

    static
    {
        fixHelper.fixfunc(new int[] {
            4583, 4584, 4585
        });
    }

    /**
     * activity is the runnable that started the timer, not the screen; the screen is reached as
     * activity.activity.
     */
    UIRegisterAty$4$1(UIRegisterAty$4 activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish()
    {
        TextView send = UIRegisterAty.access$4000(activity.activity);
        send.setText(R.string.send_code_again);
        send.setEnabled(true);
    }

    public void onTick(long millisUntilFinished)
    {
        TextView send = UIRegisterAty.access$4000(activity.activity);
        // Integer division drops the fraction: 42500 ms left shows 42.
        send.setText(activity.activity.getString(R.string.code_wait, millisUntilFinished / 1000));
        send.setEnabled(false);
    }

    UIRegisterAty$4 activity;
}
