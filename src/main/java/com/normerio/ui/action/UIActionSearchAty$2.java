package com.normerio.ui.action;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both refresh directions of the pull-to-refresh list. Each callback receives the
 * view being refreshed, and the three ids cover its two native methods.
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
    public native void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView);

    @Override
    public native void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView);
}
