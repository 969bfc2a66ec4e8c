/*
 * Handles each MyActivityApi answer for the list of my events. On every answer the loading overlay
 * is hidden and the pull-to-refresh indicator is stopped. A success then merges the page into the
 * list, and a failure shows the error text together with the retry button.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.model.ParticipateInfo;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.MyActivityApi;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler behind uiHandler. Its messages are handled on the looper of the thread that
 * built the activity.
 */
class UIMineActivitiesReleaseAty$1 extends Handler {
	UIMineActivitiesReleaseAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{13, 14});
	}

	UIMineActivitiesReleaseAty$1 (UIMineActivitiesReleaseAty activity) {
		val$activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		UIMineActivitiesReleaseAty a = val$activity;
		a.findViewById(R.id.fl_loading).setVisibility(View.GONE);
		// The runnable is posted rather than run here, so the refresh indicator ends after this
		// message has been handled.
		post(new UIMineActivitiesReleaseAty$5(a));
		if (msg.what == MyActivityApi.MSG_OK) {
			List<ParticipateInfo> page = new Gson().fromJson((String) msg.obj, new TypeToken<List<ParticipateInfo>>() {}.getType());
			ArrayList<ParticipateInfo> items = UIMineActivitiesReleaseAty.access$3500(a);
			// Page 1 replaces the list, so reload shows fresh data; any later page is appended to
			// it.
			if (a.pageIndex == 1) {
				items.clear();
			}
			items.addAll(page);
			// A full page may have more after it.
			UIMineActivitiesReleaseAty.access$3400(a, page.size() == 10);
			UIMineActivitiesReleaseAty.access$4000(a).notifyDataSetChanged();
			UIMineActivitiesReleaseAty.access$3200(a).setVisibility(View.GONE);
			a.emptyText.setText(R.string.no_events);
			// The empty view appears only when no items are held after the merge, whatever page
			// was asked for.
			UIMineActivitiesReleaseAty.access$3800(a).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		} else if (msg.what == MyActivityApi.MSG_FAIL) {
			// A failure leaves the items as they were and shows the error in the empty view
			// together with the retry button.
			a.emptyText.setText((String) msg.obj);
			UIMineActivitiesReleaseAty.access$3200(a).setVisibility(View.VISIBLE);
			UIMineActivitiesReleaseAty.access$3800(a).setVisibility(View.VISIBLE);
		}
	}
}
