/*
 * Fills the user list screen from the fans-and-follows answer: in follow mode the "focus" array is
 * read as accounts, otherwise the "fans" array as devices. The list being shown is replaced in
 * place and its adapter notified. The count text then shows how many entries arrived, and a
 * failure shows the server's message as a toast.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.model.Account;
import com.normerio.data.model.Device;
import com.normerio.net.api2.UserFansFocusPublishApi;
import java.util.List;

class UIUserFansAty$1 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3520, 3521
        });
    }

    UIUserFansAty$1(UIUserFansAty activity)
    {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        if (message.what == UserFansFocusPublishApi.MSG_OK) {
            JsonObject data = JsonParser.parseString((String) message.obj).getAsJsonObject();
            Gson gson = new Gson();
            int count;
            // keyword is fixed in initData, so each answer fills only the list whose adapter the
            // ListView shows.
            if ("follow".equals(activity.keyword)) {
                List<Account> follows = gson.fromJson(data.get("focus"), new TypeToken<List<Account>>() {}.getType());
                UIUserFansAty.access$3900(activity).clear();
                UIUserFansAty.access$3900(activity).addAll(follows);
                UIUserFansAty.access$4000(activity).notifyDataSetChanged();
                count = follows.size();
            } else {
                List<Device> fans = gson.fromJson(data.get("fans"), new TypeToken<List<Device>>() {}.getType());
                UIUserFansAty.access$3600(activity).clear();
                UIUserFansAty.access$3600(activity).addAll(fans);
                UIUserFansAty.access$3700(activity).notifyDataSetChanged();
                count = fans.size();
            }
            // Shows the size of this answer alone; an empty array gives 0, and the empty view
            // appears in the list's place.
            UIUserFansAty.access$3400(activity).setText(String.valueOf(count));
        } else if (message.what == UserFansFocusPublishApi.MSG_FAIL) {
            Toast.makeText(activity, (String) message.obj, Toast.LENGTH_SHORT).show();
        }
    }

    UIUserFansAty activity;
}
