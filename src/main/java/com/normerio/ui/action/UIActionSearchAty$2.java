package com.normerio.ui.action;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both refresh directions of the pull-to-refresh list. Each callback receives the
 * view being refreshed, and the three ids cover its two methods.
 */
class UIActionSearchAty$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    UIActionSearchAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{1459, 1460, 1461});
    }

    UIActionSearchAty$2(UIActionSearchAty aty) {
        this.val$a = aty;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The first page again.
        if (UIActionSearchAty.access$3500(val$a).length() == 0) {
        	refreshView.onRefreshComplete();
        	return;
        }
        UIActionSearchAty.access$3300(val$a, 1);
        UIActionSearchAty.access$3800(val$a);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The next page.
        if (UIActionSearchAty.access$3500(val$a).length() == 0) {
        	refreshView.onRefreshComplete();
        	return;
        }
        UIActionSearchAty.access$4100(val$a);
        UIActionSearchAty.access$3800(val$a);
    }
}
