package com.normerio.utils;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * 刷新类工具类
 */
public class RefreshHandler extends Handler {

	private PullToRefreshLayout refreshLayout;

	static {
		// Runs once when the class loads, before any instance is created.
		fixHelper.fixfunc(new int[]{2631, 2632});
	}

	public RefreshHandler(PullToRefreshLayout refreshLayout) {
		super();
		this.refreshLayout = refreshLayout;
	}

	@Override
	public void handleMessage(Message msg) {
		// what is how the refresh ended, for the layout to show.
		refreshLayout.refreshFinish(msg.what);
	}
}
