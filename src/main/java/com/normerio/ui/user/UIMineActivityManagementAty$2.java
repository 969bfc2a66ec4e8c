/*
 * Central Handler for the event management page: it receives the replies to the network calls the
 * page starts and the codes posted by its dialogs, and updates the page's private state and views
 * through the activity's static access methods. An event-query reply fills the header and rebuilds
 * the group list, then starts the sign-up query, whose reply sorts the sign-ups into those groups;
 * the groups must therefore exist before members arrive. Other replies open follow-up screens,
 * record the share link or the hidden state, or show a toast.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.model.ActivityDetail;
import com.normerio.data.model.Category;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.ActivityQueryApi;
import com.normerio.net.api2.CheckActivityEditable;
import com.normerio.net.api2.GetUrlApi;
import com.normerio.net.api2.HideActivityApi;
import com.normerio.net.api2.IsEditActivityApi;
import com.normerio.net.api2.QueryReleasedActivities;
import com.normerio.ui.action.TestUIActionDetailsAty;
import com.normerio.ui.action.UIActionReleaseAction;
import com.normerio.ui.action.UIActionShareAty;
import java.util.ArrayList;
import java.util.List;

class UIMineActivityManagementAty$2 extends Handler
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 5098, 5099 });
  }

  UIMineActivityManagementAty$2(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void handleMessage(Message msg) {
      UIMineActivityManagementAty a = val$a;
      switch (msg.what) {
      case ActivityQueryApi.MSG_OK: {
          // Clears the loading flag that loadEvent set; only this success case resets it.
          UIMineActivityManagementAty.access$4600(a, false);
          // msg.obj is the reply body as a JSON object string; every field below is read with
          // get(...).getAsString(), so a missing key makes get return null and the call throw.
          JsonObject event = JsonParser.parseString((String) msg.obj).getAsJsonObject();
          UIMineActivityManagementAty.access$5500(a, event.get("activitytitle").getAsString());
          // The enrollname value goes into the field that access$6400 reads back, and it is
          // printed before the address on placeView.
          UIMineActivityManagementAty.access$5200(a, event.get("enrollname").getAsString());
          UIMineActivityManagementAty.access$5700(a, event.get("activity_address").getAsString());
          UIMineActivityManagementAty.access$5900(a, event.get("activity_start_time").getAsString());
          UIMineActivityManagementAty.access$6500(a, event.get("activityeditorhtml").getAsString());
          UIMineActivityManagementAty.access$6100(a, event.get("activity_point_img").getAsString());
          UIMineActivityManagementAty.access$4700(a, event.get("phone").getAsString());
          // The hidden flag is kept as the raw string; only "1" counts as hidden when the label is
          // chosen.
          UIMineActivityManagementAty.access$5000(a, event.get("hidden").getAsString());
          // access$5500 stored the title just above, so access$7100 reads back that same value
          // here.
          UIMineActivityManagementAty.access$5800(a).setText(UIMineActivityManagementAty.access$7100(a));
          // The time_range string gets the start time and the end time as its two format
          // arguments.
          UIMineActivityManagementAty.access$6600(a).setText(a.getString(R.string.time_range,
              event.get("activity_start_time").getAsString(), event.get("activity_end_time").getAsString()));
          UIMineActivityManagementAty.access$7200(a).setText(event.get("join_end_time").getAsString());
          // placeView shows the enrollname value, a space, then the address; for example "Hall A"
          // and "5 Main St" give "Hall A 5 Main St".
          UIMineActivityManagementAty.access$7300(a).setText(UIMineActivityManagementAty.access$6400(a) + " " + UIMineActivityManagementAty.access$7500(a));
          UIMineActivityManagementAty.access$7000(a).setText(a.getString(R.string.enrolls, event.get("enrolls").getAsString()));
          // The description arrives as HTML and is rendered through Html.fromHtml rather than
          // shown as markup.
          UIMineActivityManagementAty.access$7800(a).setText(Html.fromHtml(UIMineActivityManagementAty.access$3200(a)));
          // Any status value other than exactly "1" shows event_shown.
          UIMineActivityManagementAty.access$7400(a).setText("1".equals(UIMineActivityManagementAty.access$6000(a)) ? R.string.event_hidden : R.string.event_shown);
          String cover = UIMineActivityManagementAty.access$8100(a);
          // An empty cover key skips the image request; otherwise the key is appended to a fixed
          // base address and loaded into the cover view with the page's display options.
          if (cover.length() > 0) {
          UIMineActivityManagementAty.access$6900(a).displayImage("http://oss.events-app.example/" + cover,
              UIMineActivityManagementAty.access$6700(a), UIMineActivityManagementAty.access$6800(a));
          }
          // The groups, without members until the sign-ups come.
          List<Category> groups = UIMineActivityManagementAty.access$5300(a);
          // The list is the one handed to the group adapter in initData, so it is cleared and
          // refilled in place; clearing first keeps a repeated reply from duplicating groups.
          groups.clear();
          for (JsonElement element : event.getAsJsonArray("groups")) {
          Category group = new Category();
          group.gid = element.getAsJsonObject().get("gid").getAsString();
          group.name = element.getAsJsonObject().get("name").getAsString();
          groups.add(group);
          }
          // Sign-ups are requested only after the groups exist, because their reply is matched
          // against these gid values.
          UIMineActivityManagementAty.access$3600(a);
          break;
      }
      case QueryReleasedActivities.MSG_OK: {
          // Clears the flag that loadSignUps set.
          UIMineActivityManagementAty.access$4900(a, false);
          // Gson maps the JSON array onto ActivityDetail objects; the TypeToken carries the
          // element type for the generic list.
          List<ActivityDetail> signUps = new Gson().fromJson((String) msg.obj, new TypeToken<List<ActivityDetail>>() {}.getType());
          ArrayList<ActivityDetail> all = UIMineActivityManagementAty.access$8200(a);
          // The flat list handed to peopleAdapter is replaced in full rather than appended to.
          all.clear();
          all.addAll(signUps);
          List<Category> groups = UIMineActivityManagementAty.access$5300(a);
          // Each group's members are rebuilt from scratch by scanning all sign-ups, so 3 groups
          // and 40 sign-ups make 120 gid comparisons; a sign-up whose gid matches no group appears
          // only in the flat list.
          for (Category group : groups) {
          group.members.clear();
          for (ActivityDetail signUp : signUps) {
              if (signUp.gid.equals(group.gid)) {
              group.members.add(signUp);
              }
          }
          }
          // Both adapters are notified, so the grouped view and the flat view redraw from the
          // lists changed above.
          ExpandableListView list = UIMineActivityManagementAty.access$4800(a);
          ((BaseExpandableListAdapter) list.getExpandableListAdapter()).notifyDataSetChanged();
          UIMineActivityManagementAty.access$3500(a).notifyDataSetChanged();
          // ll_empty shows only when the reply held no sign-ups at all, however many groups there
          // are.
          a.findViewById(R.id.ll_empty).setVisibility(signUps.isEmpty() ? View.VISIBLE : View.GONE);
          break;
      }
      case GetUrlApi.MSG_OK:
          // Stores the share link that getShareUrl and access$4200 return.
          UIMineActivityManagementAty.access$8300(a, (String) msg.obj);
          break;
      case IsEditActivityApi.MSG_OK: {
          // The child-click listener put the tapped member on peopleListView as its tag before
          // sending the edit check, and that member fills the next screen here.
          ActivityDetail member = (ActivityDetail) UIMineActivityManagementAty.access$3300(a).getTag();
          // A reply of "1" sends status 0; any other reply sends the member's own status parsed as
          // an int, so reply "0" with status "2" sends 2, and a non-numeric status throws
          // NumberFormatException.
          a.startActivity(new Intent(a, UIRefusedSignUpAty.class).putExtra("rid", member.rid)
              .putExtra("aid", a.getIntent().getStringExtra("aid")).putExtra("title", UIMineActivityManagementAty.access$7100(a))
              .putExtra("name", member.userrename).putExtra("phone", member.userphone).putExtra("info", member.info_str)
              .putExtra("fee", member.fee).putExtra("status", "1".equals(msg.obj) ? 0 : Integer.parseInt(member.status)));
          break;
      }
      case CheckActivityEditable.MSG_OK:
          // Only a reply of "1" opens the release editor for this aid; any other reply shows
          // not_editable.
          if ("1".equals(msg.obj)) {
          a.startActivity(new Intent(a, UIActionReleaseAction.class).putExtra("aid", a.getIntent().getStringExtra("aid")));
          } else {
          Toast.makeText(a, R.string.not_editable, Toast.LENGTH_SHORT).show();
          }
          break;
      case HideActivityApi.MSG_OK:
          // The reply becomes the new hidden state, and the label follows the same "1" rule as the
          // event query.
          UIMineActivityManagementAty.access$5000(a, (String) msg.obj);
          UIMineActivityManagementAty.access$7400(a).setText("1".equals(msg.obj) ? R.string.event_hidden : R.string.event_shown);
          Toast.makeText(a, "1".equals(msg.obj) ? R.string.event_hidden : R.string.event_shown, Toast.LENGTH_SHORT).show();
          // If the released-events screen has a live instance, it reloads so its list reflects the
          // new state.
          if (UIMineActivitiesReleaseAty.getInstance() != null) {
          UIMineActivitiesReleaseAty.getInstance().reload();
          }
          break;
      case 2:
          // The hide dialog was confirmed.
          HideActivityApi.hideActivity(a, this, a.getIntent().getStringExtra("aid"));
          break;
      case 13:
          Toast.makeText(a, R.string.qq_missing, Toast.LENGTH_SHORT).show();
          break;
      case 32:
      case 33:
          Toast.makeText(a, R.string.wechat_missing, Toast.LENGTH_SHORT).show();
          break;
      case 34:
          a.startActivity(new Intent(a, UIActionShareAty.class).putExtra("aid", a.getIntent().getStringExtra("aid"))
              .putExtra("title", UIMineActivityManagementAty.access$7100(a)));
          break;
      case 36:
          a.startActivity(new Intent(a, TestUIActionDetailsAty.class).putExtra("aid", a.getIntent().getStringExtra("aid")));
          break;
      case 37:
          a.startActivity(new Intent(a, UIMyReleasedAtyInfo.class).putExtra("aid", a.getIntent().getStringExtra("aid"))
              .putExtra("title", UIMineActivityManagementAty.access$7100(a)));
          break;
      case 38:
          // askToHide only shows the confirmation dialog; the hide request itself is sent from
          // case 2.
          a.askToHide();
          break;
      case ActivityQueryApi.MSG_FAIL:
      case QueryReleasedActivities.MSG_FAIL:
      case HideActivityApi.MSG_FAIL:
      case CheckActivityEditable.MSG_FAIL:
      case IsEditActivityApi.MSG_FAIL:
          // Every failure code shares this branch: msg.obj is cast to a String and shown as the
          // toast text.
          Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
          break;
      }
  }
}
