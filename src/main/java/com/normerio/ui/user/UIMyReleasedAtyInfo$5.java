/*
 * Ends a refresh cycle by clearing the activity's refreshing flag and telling the list view its
 * refresh is complete. It is posted both after a parsed list and after a failed query.
 */
package com.normerio.ui.user;

import com.ali.fixHelper;

class UIMyReleasedAtyInfo$5 implements Runnable {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{30, 31});
	}

	UIMyReleasedAtyInfo$5(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	@Override
	public void run() {
		UIMyReleasedAtyInfo.access$4800(val$activity, false);
		UIMyReleasedAtyInfo.access$8100(val$activity).onRefreshComplete();
	}
}
