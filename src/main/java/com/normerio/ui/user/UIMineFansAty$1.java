/*
 * Handler for the fans page. A successful reply carries both lists at once, fans as Address items
 * and followed users as Contact items; these replace the page's two lists and refresh both
 * adapters and the count label. A failure reply shows its text.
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
import com.normerio.data.model.Address;
import com.normerio.data.model.Contact;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserFansFocusPublishApi;
import java.util.List;

class UIMineFansAty$1 extends Handler
{
  UIMineFansAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 2477, 2478 });
  }

  UIMineFansAty$1(UIMineFansAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void handleMessage(Message msg) {
      if (msg.what == UserFansFocusPublishApi.MSG_OK) {
          // msg.obj is a JSON object string holding "fans" and "focus" arrays, and Gson maps each
          // one onto its own item type.
          JsonObject data = JsonParser.parseString((String) msg.obj).getAsJsonObject();
          Gson gson = new Gson();
          List<Address> fans = gson.fromJson(data.get("fans"), new TypeToken<List<Address>>() {}.getType());
          List<Contact> follows = gson.fromJson(data.get("focus"), new TypeToken<List<Contact>>() {}.getType());
          // Clearing before addAll replaces the rows rather than appending them, so a reload does
          // not duplicate them.
          UIMineFansAty.access$3300(val$a).clear();
          UIMineFansAty.access$3300(val$a).addAll(fans);
          UIMineFansAty.access$3400(val$a).clear();
          UIMineFansAty.access$3400(val$a).addAll(follows);
          UIMineFansAty.access$3600(val$a).notifyDataSetChanged();
          UIMineFansAty.access$3800(val$a).notifyDataSetChanged();
          ((TextView) val$a.findViewById(R.id.tv_count)).setText(
                  val$a.getString(R.string.fans_count, fans.size(), follows.size()));
      } else if (msg.what == UserFansFocusPublishApi.MSG_FAIL) {
          Toast.makeText(val$a, (String) msg.obj, Toast.LENGTH_SHORT).show();
      }
  }
}
