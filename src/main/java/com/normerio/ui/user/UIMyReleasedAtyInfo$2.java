package com.normerio.ui.user;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Implements the pull-to-refresh library's callback type for a ListView.
 */
class UIMyReleasedAtyInfo$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{169, 170, 171});
	}

	UIMyReleasedAtyInfo$2(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	/**
	 * Both callbacks are native and act on the activity held in val$activity.
	 */
	@Override
	public native void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView);

	@Override
	public native void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView);
}
