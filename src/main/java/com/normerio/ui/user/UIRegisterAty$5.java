/*
 * Receives the network answers for the registration screen on the thread that built the handler: a
 * sent code, a failed send, a finished registration or a failed one, each matched by the what
 * value of the API that posted it.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.RegisterApi;
import com.normerio.net.common.SmsCodeApi;

class UIRegisterAty$5 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            116, 117
        });
    }

    UIRegisterAty$5(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    /** The code the server sent, and the answer to registering. */
    public void handleMessage(Message message)
    {
        if (message.what == SmsCodeApi.MSG_OK) {
            // The server's code becomes the value the typed code must match in isInputValid; focus
            // moves to the code field and the 60-second wait begins.
            UIRegisterAty.access$3900(activity, (String) message.obj);
            UIRegisterAty.access$4700(activity).requestFocus();
            new UIRegisterAty$4(activity).run();
        } else if (message.what == SmsCodeApi.MSG_FAIL) {
            UIRegisterAty.access$4000(activity).setEnabled(true);
            UIRegisterAty.access$4300(activity).setText((String) message.obj);
        } else if (message.what == RegisterApi.MSG_OK) {
            Toast.makeText(activity, R.string.register_done, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else if (message.what == RegisterApi.MSG_FAIL) {
            UIRegisterAty.access$4200(activity).setEnabled(true);
            UIRegisterAty.access$4300(activity).setText((String) message.obj);
        }
    }

    UIRegisterAty activity;
}
