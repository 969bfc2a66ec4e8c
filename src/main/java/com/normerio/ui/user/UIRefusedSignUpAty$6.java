/*
 * Updates the sign-up screen's status when an ACTION_DECIDED broadcast names the same rid as this
 * screen's intent. Broadcasts for other sign-ups, or with no rid, are ignored. A missing status
 * extra gives 0, the waiting state.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class UIRefusedSignUpAty$6 extends BroadcastReceiver {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{1414, 1415});
	}

	UIRefusedSignUpAty$6(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A decision on this sign-up (here or elsewhere) shows at once.
		if (intent.getStringExtra("rid") != null && intent.getStringExtra("rid").equals(val$activity.getIntent().getStringExtra("rid"))) {
			UIRefusedSignUpAty.access$5900(val$activity, intent.getIntExtra("status", 0));
		}
	}
}
