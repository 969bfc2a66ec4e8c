/*
 * Countdown for the payment result page. Each tick writes the whole seconds left into the page's
 * back-in text, and when time runs out the page closes.
 */
package com.normerio.lezaiqizhong.wxapi;

import android.os.CountDownTimer;

import com.ali.fixHelper;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;

class WXPayEntryActivity$1 extends CountDownTimer {
    static {
        fixHelper.fixfunc(new int[]{842, 843, 844});
    }

    WXPayEntryActivity activity;

    WXPayEntryActivity$1(WXPayEntryActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView back = (TextView) activity.findViewById(R.id.tv_back_in);
        // Integer division drops the fraction, so 2,600 ms left shows as 2 seconds.
        back.setText(activity.getString(R.string.back_in, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
