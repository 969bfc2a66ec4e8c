/*
 * Handles the answer to a report: success confirms with a toast and closes the screen, failure
 * shows the server's message and lets the user submit again.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.ReportUser;

class UIReportAty$8 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1104, 1105
        });
    }

    UIReportAty$8(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        if (message.what == ReportUser.MSG_OK) {
            Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else if (message.what == ReportUser.MSG_FAIL) {
            // Looks the submit view up again by id, since onClick disabled it before sending.
            activity.findViewById(R.id.tv_submit).setEnabled(true);
            Toast.makeText(activity, (String) message.obj, Toast.LENGTH_SHORT).show();
        }
    }

    UIReportAty activity;
}
