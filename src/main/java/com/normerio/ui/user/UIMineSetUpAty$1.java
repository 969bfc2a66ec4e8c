/*
 * Handles the settings screen's results. A loaded profile arrives as a JSON string; its phone,
 * nickname and ispassword values are copied into preferences, and then the screen re-reads them. A
 * failure shows the server message, and what 2 logs out.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.net.api2.UserInfoApi;

class UIMineSetUpAty$1 extends Handler {
    UIMineSetUpAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{848, 849});
    }

    UIMineSetUpAty$1(UIMineSetUpAty activity) {
        this.this$0 = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == UserInfoApi.MSG_OK) {
            JsonObject user = JsonParser.parseString((String) msg.obj).getAsJsonObject();
            // Each of these three keys must be present in the JSON object with a value that can be
            // read as a string. No other profile field is copied.
            for (String key : new String[]{"phone", "nickname", "ispassword"}) {
                this$0.accountHelper.putString(key, user.get(key).getAsString());
            }
            UIMineSetUpAty.access$3200(this$0);
        } else if (msg.what == UserInfoApi.MSG_FAIL) {
            Toast.makeText(this$0, (String) msg.obj, Toast.LENGTH_SHORT).show();
        } else if (msg.what == 2) {
            // The logout dialog was confirmed.
            UIMineSetUpAty.access$3300(this$0);
        }
    }
}
