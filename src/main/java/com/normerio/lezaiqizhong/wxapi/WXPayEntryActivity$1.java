package com.normerio.lezaiqizhong.wxapi;

import android.os.CountDownTimer;

import com.ali.fixHelper;

/**
 * Countdown bound to one activity. onTick fires about every countDownInterval ms, then onFinish
 * runs once. For example, 60000 and 1000 give about 60 ticks.
 */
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
    public native void onTick(long millisUntilFinished);

    @Override
    public native void onFinish();
}
