/*
 * Handles the reply to the event details query on the main thread. On success it wraps the object
 * in the message into a one-element JSON array and parses it with the activity's shared Gson. It
 * then stores the details list, the description source, the name and the groups on the activity,
 * and fills the page. On failure it toasts the message text, and it ignores every other code.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.google.gson.Gson;
import com.normerio.data.action.TestDataActionDetails;
import com.normerio.net.api.ActivityQueryApi;
import java.util.List;
import com.normerio.data.action.DataActionGroup;
import java.util.ArrayList;

class TestUIActionDetailsAty$1 extends Handler {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{2039, 2040});
    }

    TestUIActionDetailsAty$1(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ActivityQueryApi.MSG_OK) {
            // The details come as one object; the page keeps them as a list of one.
            Gson gson = TestUIActionDetailsAty.access$3700(activity);
            // Example: a reply "{...}" becomes "[{...}]", which parses to a list of size one, so
            // each get(0) below reads that one record.
            List<TestDataActionDetails> details = gson.fromJson("[" + msg.obj + "]", new TestUIActionDetailsAty$1$1(this).getType());
            TestUIActionDetailsAty.access$3900(activity, details);
            TestUIActionDetailsAty.access$4100(activity, details.get(0).activityeditorhtml);
            TestUIActionDetailsAty.access$3800(activity, details.get(0).enrollname);
            // The details carry the groups with their counts: no second request for them.
            List<DataActionGroup> groups = details.get(0).groups;
            // An absent groups field becomes an empty list, so switchPage's isEmpty check and the
            // group adapter get a list rather than null.
            TestUIActionDetailsAty.access$4300(activity, groups == null ? new ArrayList<DataActionGroup>() : groups);
            // The page is filled last, after every field that initWebView reads has been stored.
            TestUIActionDetailsAty.access$5100(activity);
        } else if (msg.what == ActivityQueryApi.MSG_FAIL) {
            Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
