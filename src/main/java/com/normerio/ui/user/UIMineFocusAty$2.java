/*
 * Handler for the follows page. A load reply replaces the follow list and the count. An unfollow
 * request from a row (MessageAdapter.MSG_UNFOLLOW) stores the target uid in the activity's cursor
 * field and calls the cancel API; when that call succeeds, every row with that uid is removed.
 * Failures from either request show their text.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.normerio.adapter.MessageAdapter;
import com.normerio.data.model.Device;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.CancelAttentionApi;
import com.normerio.net.api2.UserFansFocusPublishApi;
import java.util.ArrayList;
import java.util.List;

class UIMineFocusAty$2 extends Handler
{
  UIMineFocusAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 813, 814 });
  }

  UIMineFocusAty$2(UIMineFocusAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void handleMessage(Message msg) {
      switch (msg.what) {
          case UserFansFocusPublishApi.MSG_OK: {
              JsonObject data = JsonParser.parseString((String) msg.obj).getAsJsonObject();
              // Only the "focus" array of the shared fans-and-follows reply is used here.
              List<Device> follows = new Gson().fromJson(data.get("focus"), new TypeToken<List<Device>>() {}.getType());
              UIMineFocusAty.access$3500(val$a).clear();
              UIMineFocusAty.access$3500(val$a).addAll(follows);
              UIMineFocusAty.access$3600(val$a).notifyDataSetChanged();
              ((TextView) val$a.findViewById(R.id.tv_count)).setText(String.valueOf(follows.size()));
              break;
          }
          case MessageAdapter.MSG_UNFOLLOW:
              // The uid is stored before the request, because the success case matches rows
              // against this stored value, not against the reply.
              UIMineFocusAty.access$3300(val$a, (String) msg.obj);
              CancelAttentionApi.cancelAttention(val$a, this, val$a.userId, (String) msg.obj);
              break;
          case CancelAttentionApi.MSG_OK: {
              // The unfollowed user leaves the list.
              ArrayList<Device> follows = UIMineFocusAty.access$3500(val$a);
              // Walking backwards keeps the remaining indices valid while rows are removed: with
              // uids [a, b, a] and target a, indices 2 and 0 go and [b] remains.
              for (int i = follows.size() - 1; i >= 0; i--) {
                  if (follows.get(i).uid.equals(UIMineFocusAty.access$3200(val$a))) {
                      follows.remove(i);
                  }
              }
              // The count label is recomputed from the list after removal.
              UIMineFocusAty.access$3600(val$a).notifyDataSetChanged();
              ((TextView) val$a.findViewById(R.id.tv_count)).setText(String.valueOf(follows.size()));
              break;
          }
          case UserFansFocusPublishApi.MSG_FAIL:
          case CancelAttentionApi.MSG_FAIL:
              Toast.makeText(val$a, (String) msg.obj, Toast.LENGTH_SHORT).show();
              break;
      }
  }
}
