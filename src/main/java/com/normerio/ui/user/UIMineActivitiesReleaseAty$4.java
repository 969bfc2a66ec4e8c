package com.normerio.ui.user;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener implementing both callbacks of PullToRefreshBase.OnRefreshListener2. Each callback
 * receives the refreshing view.
 */
class UIMineActivitiesReleaseAty$4 implements PullToRefreshBase.OnRefreshListener2<ListView> {
	UIMineActivitiesReleaseAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{402, 403, 404});
	}
	
	UIMineActivitiesReleaseAty$4 (UIMineActivitiesReleaseAty activity) {
		val$activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		val$activity.reload();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		UIMineActivitiesReleaseAty.access$4300(val$activity);
	} 
}
