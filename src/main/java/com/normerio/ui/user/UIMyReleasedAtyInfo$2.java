/*
 * Pull-to-refresh listener for the event's sign-up list. Pulling down resets paging to page 1 and
 * queries the server again. Pulling up only widens the page window over the JSON already held and
 * re-parses it, with no request.
 */
package com.normerio.ui.user;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class UIMyReleasedAtyInfo$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{169, 170, 171});
	}

	UIMyReleasedAtyInfo$2(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	/**
	 * Both callbacks act on the activity held in val$activity.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// pageNo must be reset before the query, because parseReleasedList uses it to cut the list
		// when the answer arrives.
		UIMyReleasedAtyInfo.access$5600(val$activity, 1);
		UIMyReleasedAtyInfo.access$4700(val$activity, UIMyReleasedAtyInfo.access$3300(val$activity), "1");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// One page more of what was loaded.
		UIMyReleasedAtyInfo.access$5600(val$activity, UIMyReleasedAtyInfo.access$3200(val$activity) + 1);
		UIMyReleasedAtyInfo.access$9500(val$activity);
	}
}
