/*
 * Handles MainActivity's handler messages on the main thread, where onCreate makes it.
 * MSG_INIT_DOTS builds the page dots once the guide pages are in the pager. MSG_GO_ON leaves for
 * the login or user page after the splash delay.
 */
package com.normerio.main;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class MainActivity$3 extends Handler {
    static {
        fixHelper.fixfunc(new int[]{4469, 4470});
    }

    MainActivity activity;

    MainActivity$3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MainActivity.MSG_INIT_DOTS:
                MainActivity.access$3500(activity);
                break;
            case MainActivity.MSG_GO_ON:
                MainActivity.access$3600(activity);
                break;
            // Any other message code is ignored.
            default:
                break;
        }
    }
}
