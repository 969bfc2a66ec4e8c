/*
 * Handles the answers to the sign-up screen's accept and refuse requests. A success on either maps
 * to status 1 for acceptance or 2 for refusal and updates the screen. It then broadcasts
 * ACTION_DECIDED with the sign-up's rid and status, shows the new state and sets RESULT_OK without
 * finishing. A failure shows the server's message.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.AgreeOrRefuse;
import com.normerio.net.api2.RefuseEnrollApi;

class UIRefusedSignUpAty$4 extends Handler {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{1492, 1493});
	}

	UIRefusedSignUpAty$4(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == RefuseEnrollApi.MSG_OK || msg.what == AgreeOrRefuse.MSG_OK) {
			// The decision stands: every screen showing this sign-up hears of it.
			int status = msg.what == AgreeOrRefuse.MSG_OK ? 1 : 2;
			UIRefusedSignUpAty.access$5900(val$activity, status);
			// This activity's own receiver also gets the broadcast and sets the same status again,
			// which changes nothing.
			val$activity.sendBroadcast(new Intent(UIRefusedSignUpAty.ACTION_DECIDED)
					.putExtra("rid", val$activity.getIntent().getStringExtra("rid")).putExtra("status", status));
			Toast.makeText(val$activity, status == 1 ? R.string.state_accepted : R.string.state_refused, Toast.LENGTH_SHORT).show();
			val$activity.setResult(Activity.RESULT_OK);
		} else if (msg.what == RefuseEnrollApi.MSG_FAIL || msg.what == AgreeOrRefuse.MSG_FAIL) {
			Toast.makeText(val$activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
