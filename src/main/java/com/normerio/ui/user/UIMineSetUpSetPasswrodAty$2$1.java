/*
 * Countdown for the password screen, which swaps two views instead of disabling one. While
 * counting, the send text is hidden and the countdown text shows the remaining whole seconds. At
 * the end, the countdown text is hidden and the send text comes back enabled with the resend
 * label.
 */
package com.normerio.ui.user;

import android.os.CountDownTimer;

import com.ali.fixHelper;
import android.view.View;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;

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
        super(millisInFuture, countDownInterval);
        this.this$1 = task;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        UIMineSetUpSetPasswrodAty.access$3500(this$1.this$0).setVisibility(View.GONE);
        TextView countdown = UIMineSetUpSetPasswrodAty.access$3600(this$1.this$0);
        countdown.setVisibility(View.VISIBLE);
        // Integer division gives whole seconds, so 15999 ms left shows 15.
        countdown.setText(this$1.this$0.getString(R.string.code_wait, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        UIMineSetUpSetPasswrodAty.access$3600(this$1.this$0).setVisibility(View.GONE);
        TextView send = UIMineSetUpSetPasswrodAty.access$3500(this$1.this$0);
        send.setVisibility(View.VISIBLE);
        // Re-enables the send text that sendVerifyCode disabled.
        send.setEnabled(true);
        send.setText(R.string.send_code_again);
    }
}
