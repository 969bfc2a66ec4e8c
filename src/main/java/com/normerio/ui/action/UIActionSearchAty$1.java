/*
 * Handles search replies for the search screen, always ending the list's refresh first. On success
 * it parses the page. Page 1 replaces the results. An empty later page moves pageIndex back one,
 * so the next pull-up asks for the same page again: on page 3 an empty reply sets it to 2, and the
 * next pull-up raises it to 3. It then appends the page, refreshes the adapter and shows the empty
 * text only when there are no results.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.normerio.data.action.DataSearchAction;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.SearchActivityApi;
import java.util.List;

class UIActionSearchAty$1 extends Handler {
    UIActionSearchAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{1646, 1647});
    }

    UIActionSearchAty$1(UIActionSearchAty aty) {
        this.val$a = aty;
    }

    @Override
    public void handleMessage(Message msg) {
        PullToRefreshListView list = UIActionSearchAty.access$4000(val$a);
        // Runs for every message, so the pull indicator also stops after a failure.
        list.onRefreshComplete();
        if (msg.what == SearchActivityApi.MSG_OK) {
        	List<DataSearchAction> page = new Gson().fromJson((String) msg.obj,
        			new TypeToken<List<DataSearchAction>>() {}.getType());
        	List<DataSearchAction> all = UIActionSearchAty.access$3400(val$a);
        	if (UIActionSearchAty.access$3200(val$a) == 1) {
        		all.clear();
        	} else if (page.isEmpty()) {
        		// Past the last page: stay on it.
        		UIActionSearchAty.access$3300(val$a, UIActionSearchAty.access$3200(val$a) - 1);
        		Toast.makeText(val$a, R.string.no_more, Toast.LENGTH_SHORT).show();
        	}
        	all.addAll(page);
        	UIActionSearchAty.access$3900(val$a).notifyDataSetChanged();
        	TextView empty = UIActionSearchAty.access$3700(val$a);
        	// The empty text names the last searched keyword.
        	empty.setText(val$a.getString(R.string.search_empty, UIActionSearchAty.access$3500(val$a)));
        	empty.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (msg.what == SearchActivityApi.MSG_FAIL) {
        	Toast.makeText(val$a, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
