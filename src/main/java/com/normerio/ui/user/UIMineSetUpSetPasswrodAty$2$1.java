package com.normerio.ui.user;

import android.os.CountDownTimer;

import com.ali.fixHelper;

class UIMineSetUpSetPasswrodAty$2$1 extends CountDownTimer {
    UIMineSetUpSetPasswrodAty$2 this$1;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{151, 152, 153});
    }

    UIMineSetUpSetPasswrodAty$2$1(
    		UIMineSetUpSetPasswrodAty$2 task, 
    		long millisInFuture, 
    		long countDownInterval) {
        // Nothing counts down until start() is called, so this$1 is in place before onTick or
        // onFinish can run.
        super(millisInFuture, countDownInterval);
        this.this$1 = task;
    }

    @Override
    public native void onTick(long millisUntilFinished);

    @Override
    public native void onFinish();
}
