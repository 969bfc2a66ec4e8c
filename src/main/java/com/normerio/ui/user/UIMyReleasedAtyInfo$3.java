/*
 * Receives on the main thread every result the sign-up list screen waits for: the list query, the
 * delete confirmation and hide request, and the share dialog's choices. A successful query stores
 * the returned JSON on the activity and parses it. A failed query ends the refresh state and shows
 * the server's message. A successful hide reloads the release list screen if one exists, reports
 * RESULT_OK and closes the activity.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.HideActivityApi;
import com.normerio.net.api2.QueryReleasedActivities;
import com.normerio.ui.action.UIActionShareAty;
import com.normerio.utils.PullToRefreshLayout;

class UIMyReleasedAtyInfo$3 extends Handler {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{161, 162});
	}

	UIMyReleasedAtyInfo$3(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		UIMyReleasedAtyInfo a = val$activity;
		switch (msg.what) {
			case QueryReleasedActivities.MSG_OK:
				// The JSON must be stored in extra first, because parseReleasedList reads that
				// field rather than taking an argument.
				UIMyReleasedAtyInfo.access$8000(a, (String) msg.obj);
				UIMyReleasedAtyInfo.access$9500(a);
				break;
			case QueryReleasedActivities.MSG_FAIL:
				UIMyReleasedAtyInfo.access$4800(a, false);
				UIMyReleasedAtyInfo.access$4100(a).sendEmptyMessage(PullToRefreshLayout.FAIL);
				// The posted runnable runs after this message is handled and closes the list's
				// pull-to-refresh indicator.
				post(new UIMyReleasedAtyInfo$5(a));
				Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case 2:
				// The delete dialog was confirmed.
				UIMyReleasedAtyInfo.access$8800(a);
				break;
			case HideActivityApi.MSG_OK:
				Toast.makeText(a, R.string.deleted, Toast.LENGTH_SHORT).show();
				if (UIMineActivitiesReleaseAty.getInstance() != null) {
					UIMineActivitiesReleaseAty.getInstance().reload();
				}
				a.setResult(Activity.RESULT_OK);
				a.finish();
				break;
			case HideActivityApi.MSG_FAIL:
				Toast.makeText(a, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case 13:
				Toast.makeText(a, R.string.qq_missing, Toast.LENGTH_SHORT).show();
				break;
			case 32:
			case 33:
				Toast.makeText(a, R.string.wechat_missing, Toast.LENGTH_SHORT).show();
				break;
			case 34:
				// Request code 0 matches the finishActivity(0) call in hideShareDialog, which is
				// what lets that method close this share screen.
				a.startActivityForResult(new Intent(a, UIActionShareAty.class).putExtra("aid", UIMyReleasedAtyInfo.access$8900(a))
						.putExtra("title", UIMyReleasedAtyInfo.access$7100(a)), 0);
				break;
		}
	}
}
