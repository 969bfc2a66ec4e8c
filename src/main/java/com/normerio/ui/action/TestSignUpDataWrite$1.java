/*
 * Handles the answer to the join-config query that initData starts with dataHandler. On MSG_OK it
 * parses the body as JSON and turns its "labels" array into DataGroupSignUpLabel objects with the
 * activity's Gson. It then stores them as the activity's labels and rebuilds the input rows. On
 * MSG_FAIL it shows msg.obj as a toast.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.data.action.DataGroupSignUpLabel;
import com.normerio.net.api2.QueryJoinConfig;
import java.util.List;

class TestSignUpDataWrite$1 extends Handler {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4271, 4272});
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == QueryJoinConfig.MSG_OK) {
            JsonObject config = JsonParser.parseString((String) msg.obj).getAsJsonObject();
            List<DataGroupSignUpLabel> fields = TestSignUpDataWrite.access$4700(activity).fromJson(
                    config.get("labels"), new TestSignUpDataWrite$1$1(this).getType());
            TestSignUpDataWrite.access$3900(activity, fields);
            // Rows are rebuilt only after the new labels are stored, because showRows iterates
            // that list.
            TestSignUpDataWrite.access$4100(activity);
        } else if (msg.what == QueryJoinConfig.MSG_FAIL) {
            Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
    }

    TestSignUpDataWrite$1(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
