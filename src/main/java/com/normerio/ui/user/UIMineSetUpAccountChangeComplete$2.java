/*
 * Handles the change-phone screen's network results on the thread that created the handler, and
 * sends each one down a branch by its what code. A sent code is stored, and the countdown starts.
 * A failed send re-enables the send text. A completed change saves the new phone, returns
 * RESULT_OK to the caller and closes the screen. A failed change re-enables submit and puts focus
 * back on the phone field.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UpdatePhone;
import com.normerio.net.common.SmsCodeApi;

class UIMineSetUpAccountChangeComplete$2 extends Handler {
    UIMineSetUpAccountChangeComplete this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{383, 384});
    }

    UIMineSetUpAccountChangeComplete$2(UIMineSetUpAccountChangeComplete activity) {
        this.this$0 = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SmsCodeApi.MSG_OK) {
            // The code in msg.obj becomes verifyCode, which checkInput later compares with what
            // the user types.
            UIMineSetUpAccountChangeComplete.access$3400(this$0, (String) msg.obj);
            UIMineSetUpAccountChangeComplete.access$3700(this$0).requestFocus();
            // The countdown Runnable is posted, so it runs on this handler's thread after the
            // current message finishes.
            post(new UIMineSetUpAccountChangeComplete$1(this$0));
        } else if (msg.what == SmsCodeApi.MSG_FAIL) {
            UIMineSetUpAccountChangeComplete.access$3300(this$0).setEnabled(true);
            Toast.makeText(this$0, (String) msg.obj, Toast.LENGTH_SHORT).show();
        } else if (msg.what == UpdatePhone.MSG_OK) {
            // The new phone is the account from now on.
            this$0.accountHelper.putString("phone", (String) msg.obj);
            Toast.makeText(this$0, R.string.phone_changed, Toast.LENGTH_SHORT).show();
            this$0.setResult(android.app.Activity.RESULT_OK);
            this$0.finish();
        } else if (msg.what == UpdatePhone.MSG_FAIL) {
            // submitChange disabled the button while the request ran; enabling it here lets the
            // user try again.
            this$0.findViewById(R.id.btn_submit).setEnabled(true);
            Toast.makeText(this$0, (String) msg.obj, Toast.LENGTH_SHORT).show();
            UIMineSetUpAccountChangeComplete.access$3600(this$0).requestFocus();
        }
    }
}
