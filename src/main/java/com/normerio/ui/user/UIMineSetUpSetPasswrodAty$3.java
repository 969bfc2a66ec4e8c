/*
 * Handles the password screen's network and dialog results by what code. A sent code is stored for
 * checkInput and starts the countdown. A failed send re-enables the send text and shows the
 * message. Change and reset share their success and failure branches: success clears the error and
 * shows the changed dialog, and failure shows the message and the not-changed dialog. Both dialogs
 * get this handler, so their confirmations come back here. All case labels must be distinct
 * constants, so the codes of the three APIs cannot match each other, 9 or 5.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.normerio.net.api2.ModifyPassword;
import com.normerio.net.api2.ResetPassword;
import com.normerio.net.common.SmsCodeApi;
import com.normerio.utils.DialogUtils;

class UIMineSetUpSetPasswrodAty$3 extends Handler {
    UIMineSetUpSetPasswrodAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3253, 3254});
    }

    UIMineSetUpSetPasswrodAty$3(UIMineSetUpSetPasswrodAty activity) {
        this.this$0 = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SmsCodeApi.MSG_OK:
                UIMineSetUpSetPasswrodAty.access$3400(this$0, (String) msg.obj);
                UIMineSetUpSetPasswrodAty.access$3300(this$0).requestFocus();
                // The Runnable is posted, so the countdown starts after this message is handled,
                // on the same thread.
                post(new UIMineSetUpSetPasswrodAty$2(this$0));
                break;
            case SmsCodeApi.MSG_FAIL:
                UIMineSetUpSetPasswrodAty.access$3500(this$0).setEnabled(true);
                // The server message goes into the shared error line, replacing any strength tip.
                UIMineSetUpSetPasswrodAty.access$3700(this$0).setText((String) msg.obj);
                break;
            case ModifyPassword.MSG_OK:
            case ResetPassword.MSG_OK:
                UIMineSetUpSetPasswrodAty.access$3700(this$0).setText("");
                // Passing this handler lets the dialog's confirmation arrive here as a later
                // message.
                DialogUtils.showChangePasswordDialog(this$0, this);
                break;
            case ModifyPassword.MSG_FAIL:
            case ResetPassword.MSG_FAIL:
                UIMineSetUpSetPasswrodAty.access$3700(this$0).setText((String) msg.obj);
                DialogUtils.showChangePasswordNoDialog(this$0, this);
                break;
            case 9:
                // The password-changed dialog was confirmed.
                this$0.finish();
                break;
            case 5:
                // The not-changed dialog was confirmed: try again.
                UIMineSetUpSetPasswrodAty.access$3900(this$0).requestFocus();
                break;
        }
    }
}
