/*
 * Handles every reply that reaches the release screen's handler: times from the date-time picker,
 * the discard dialog, the label list, cover upload and publish results, the editability check and
 * the event's stored values. It reads and writes the screen's state only through its static
 * access$ methods, so the form data (actionSign), the loading dialog, the label list and the
 * upload list are shared with the screen. Two chains depend on call order. In edit mode, the
 * editability check's OK sends the edit-info request, and that request's OK fills the form. When
 * publishing, MSG_UPLOADED starts the publish, and the publish's MSG_OK closes the screen.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.action.DataActionGroup;
import com.normerio.data.action.DataActionGroupInfoList;
import com.normerio.data.action.DataActionSign;
import com.normerio.data.action.DataSearchLabel;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.ActivityEditInfoApi;
import com.normerio.net.api.ActivityPublishApi;
import com.normerio.net.api.AllLabelsApi;
import com.normerio.net.api2.CheckActivityEditable;
import com.normerio.net.api2.HideActivityApi;
import com.normerio.utils.DateTimePickerDialog;
import java.util.List;
import com.normerio.data.action.DataUploadInfo;
import com.normerio.utils.OssUploader;
import java.util.ArrayList;
import com.normerio.ui.user.UIMineActivitiesReleaseAty;

/**
 * Switch labels must be distinct compile-time constants, so the API MSG_ codes can equal neither
 * 0, 1 nor each other, or this class will not compile.
 */
class UIActionReleaseAction$1 extends Handler {
    /**
     * The screen whose fields every case reads and writes through the access$ methods.
     */
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{2216, 2217});
    }

    UIActionReleaseAction$1(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public void handleMessage(Message msg) {
        UIActionReleaseAction a = val$a;
        switch (msg.what) {
        	case 0: {
        		// A time from DateTimePickerDialog: arg1 1 is the start (the end is asked next), 2 the end.
        		DataActionSign sign = UIActionReleaseAction.access$3900(a);
        		if (msg.arg1 == 1) {
        			sign.starttime = (String) msg.obj;
        			// Opens the picker again with the new start as its initial value and mode "2",
        			// so its answer comes back here with arg1 2 and sets the end.
        			DateTimePickerDialog.showDateTimePicker(a, sign.starttime, "2", this);
        		} else if (msg.arg1 == 2) {
        			sign.endtime = (String) msg.obj;
        		}
        		// Runs for both picks, so right after a start pick the text shows the new start
        		// with the old end, which is empty on a first pick.
        		UIActionReleaseAction.access$5100(a).setText(a.getString(R.string.time_range, sign.starttime, sign.endtime));
        		break;
        	}
        	case 1:
        		// The discard dialog was confirmed.
        		a.finish();
        		break;
        	case AllLabelsApi.MSG_OK:
        		// Replaces the searchLabels reference; label dialogs built later in onClick
        		// receive this parsed list.
        		UIActionReleaseAction.access$3600(a, new Gson().fromJson((String) msg.obj,
        				new TypeToken<List<DataSearchLabel>>() {}.getType()));
        		break;
        	case ActivityPublishApi.MSG_OK: {
        		// Closes the loading dialog that publish() opened.
        		UIActionReleaseAction.access$4800(a).dismiss();
        		Toast.makeText(a, R.string.published, Toast.LENGTH_SHORT).show();
        		// A private event is hidden from search at once.
        		if (!((ToggleButton) a.findViewById(R.id.tb_public)).isChecked()) {
        			// msg.obj holds the new event's id, which is also returned to the caller as
        			// "aid" below.
        			HideActivityApi.hideActivity(a, this, (String) msg.obj);
        		}
        		// A list of the user's events that is already open is reloaded so it shows the new
        		// one.
        		if (UIMineActivitiesReleaseAty.getInstance() != null) {
			UIMineActivitiesReleaseAty.getInstance().reload();
		}
		a.setResult(Activity.RESULT_OK, new Intent().putExtra("aid", (String) msg.obj));
        		a.finish();
        		break;
        	}
        	case OssUploader.MSG_UPLOADED: {
		// The cover is up: its key goes with the event.
		UIActionReleaseAction.access$3700(a, false);
		List<DataUploadInfo> uploads = UIActionReleaseAction.access$4300(a);
		// Refilled in place because publish() and this case pass this same imgList object to
		// publishActivity.
		uploads.clear();
		uploads.addAll((List<DataUploadInfo>) msg.obj);
		DataActionSign sign = UIActionReleaseAction.access$3900(a);
		// Marks the cover as sent, so publish() skips the upload if the publish is tried again.
		sign.isfaceupload = true;
		ActivityPublishApi.publishActivity(a, this, sign, new ArrayList<String>(), uploads);
		break;
	}
	case OssUploader.MSG_FAILED:
		UIActionReleaseAction.access$3700(a, false);
		UIActionReleaseAction.access$4800(a).dismiss();
		Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
		break;
	case ActivityPublishApi.MSG_FAIL:
        		UIActionReleaseAction.access$4800(a).dismiss();
        		Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
        		break;
        	case CheckActivityEditable.MSG_OK:
        		// Only the reply "1" lets editing go on; any other reply closes the screen.
        		if ("1".equals(msg.obj)) {
        			// Uses the "aid" of the intent that initData stored.
        			ActivityEditInfoApi.requestActivityEditInfo(a, this, UIActionReleaseAction.access$4900(a).getStringExtra("aid"));
        		} else {
        			Toast.makeText(a, R.string.not_editable, Toast.LENGTH_SHORT).show();
        			a.finish();
        		}
        		break;
        	case ActivityEditInfoApi.MSG_OK: {
        		// The event's values fill the form.
        		JsonObject event = JsonParser.parseString((String) msg.obj).getAsJsonObject();
        		DataActionSign sign = UIActionReleaseAction.access$3900(a);
        		((TextView) a.findViewById(R.id.et_title)).setText(event.get("activitytitle").getAsString());
        		((TextView) a.findViewById(R.id.et_address)).setText(event.get("activity_address").getAsString());
        		UIActionReleaseAction.access$4100(a).setText(event.get("activityeditorhtml").getAsString());
        		UIActionReleaseAction.access$4000(a).setText(event.get("phone").getAsString());
        		sign.starttime = event.get("activity_start_time").getAsString();
        		sign.endtime = event.get("activity_end_time").getAsString();
        		sign.cityid = event.get("city_picker").getAsString();
        		sign.city_all = event.get("enrollname").getAsString();
        		UIActionReleaseAction.access$5100(a).setText(a.getString(R.string.time_range, sign.starttime, sign.endtime));
        		UIActionReleaseAction.access$5400(a).setText(sign.city_all);
        		List<String> labels = UIActionReleaseAction.access$4200(a);
        		labels.clear();
        		// Tags arrive joined by "|"; for "a||b|" split gives "a", "" and "b" (it drops the
        		// trailing empty string), and the length check drops the empty one, leaving [a,
        		// b].
        		for (String label : event.get("activity_tags").getAsString().split("\\|")) {
        			if (label.length() > 0) {
        				labels.add(label);
        			}
        		}
        		// The adapter holds the same labels list, so it only needs to be told about the
        		// change.
        		UIActionReleaseAction.access$5700(a).notifyDataSetChanged();
        		UIActionReleaseAction.access$6100(a).setVisibility(labels.isEmpty() ? View.VISIBLE : View.GONE);
        		DataActionGroupInfoList groups = new DataActionGroupInfoList();
        		// "groups" is a JSON array that Gson maps straight to DataActionGroup objects.
        		groups.groups.addAll(new Gson().<List<DataActionGroup>>fromJson(event.get("groups"),
        				new TypeToken<List<DataActionGroup>>() {}.getType()));
        		// Goes through showGroups so the fee text, lowest price, moneyType, limitType and
        		// actionSign.group are all rebuilt from these groups.
        		UIActionReleaseAction.access$6300(a, groups);
        		break;
        	}
        	// These failures only show the server's message; the form stays as it is.
        	case AllLabelsApi.MSG_FAIL:
        	case CheckActivityEditable.MSG_FAIL:
        	case ActivityEditInfoApi.MSG_FAIL:
        		Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
        		break;
        }
    }
}
