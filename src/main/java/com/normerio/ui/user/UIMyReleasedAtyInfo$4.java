/*
 * Queries the event's sign-up list again whenever a sign-up decision is broadcast, so accepted or
 * refused entries show without a manual pull. The activity registers it in initData and
 * unregisters it in onDestroy.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class UIMyReleasedAtyInfo$4 extends BroadcastReceiver {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{46, 47});
	}

	UIMyReleasedAtyInfo$4(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A sign-up was decided: the list shows it.
		UIMyReleasedAtyInfo.access$4700(val$activity, UIMyReleasedAtyInfo.access$3300(val$activity), "1");
	}
}
