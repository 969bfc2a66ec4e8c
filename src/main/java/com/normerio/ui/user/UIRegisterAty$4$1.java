package com.normerio.ui.user;

import android.os.CountDownTimer;

import com.ali.fixHelper;

class UIRegisterAty$4$1 extends CountDownTimer
{

    static
    {
        fixHelper.fixfunc(new int[] {
            4583, 4584, 4585
        });
    }

    /**
     * The field named activity holds the enclosing UIRegisterAty$4 runnable, not the screen
     * itself.
     */
    UIRegisterAty$4$1(UIRegisterAty$4 activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public native void onFinish();

    public native void onTick(long millisUntilFinished);

    UIRegisterAty$4 activity;
}
