/*
 * Runs the wait on the change-phone screen's send-code text. Each tick disables the text and shows
 * the remaining whole seconds. When the timer finishes, it re-enables the text and sets the resend
 * label. The timer reaches the screen through the Runnable that built it, and from there through
 * that Runnable's activity.
 */
package com.normerio.ui.user;

import android.os.CountDownTimer;

import com.ali.fixHelper;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;

class UIMineSetUpAccountChangeComplete$1$1 extends CountDownTimer {
    UIMineSetUpAccountChangeComplete$1 this$1;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{1091, 1092, 1093});
    }

    UIMineSetUpAccountChangeComplete$1$1(
    		UIMineSetUpAccountChangeComplete$1 task, 
    		long millisInFuture, 
    		long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.this$1 = task;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView countdown = UIMineSetUpAccountChangeComplete.access$3300(this$1.this$0);
        countdown.setEnabled(false);
        // Integer division gives whole seconds, so a tick with 42700 ms left shows 42.
        countdown.setText(this$1.this$0.getString(R.string.code_wait, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        TextView countdown = UIMineSetUpAccountChangeComplete.access$3300(this$1.this$0);
        countdown.setEnabled(true);
        countdown.setText(R.string.send_code_again);
    }
}
