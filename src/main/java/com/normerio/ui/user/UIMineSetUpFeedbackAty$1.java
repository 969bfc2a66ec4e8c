/*
 * Receives the result of the feedback submission. Success thanks the user and closes the screen.
 * Failure re-enables the submit text that submitFeedback disabled and shows the server message, so
 * the user can retry.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.SubmitFeedback;

class UIMineSetUpFeedbackAty$1 extends Handler {
    UIMineSetUpFeedbackAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3724, 3725});
    }

    UIMineSetUpFeedbackAty$1(UIMineSetUpFeedbackAty activity) {
        this.this$0 = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SubmitFeedback.MSG_OK) {
            Toast.makeText(this$0, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
            this$0.finish();
        } else if (msg.what == SubmitFeedback.MSG_FAIL) {
            this$0.findViewById(R.id.tv_submit).setEnabled(true);
            // The view is looked up by id here, because the activity's field for it is private.
            Toast.makeText(this$0, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
