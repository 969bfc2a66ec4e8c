/*
 * Paged list of the events the user published. initData creates the list and its adapter and calls
 * reload, which starts at page 1. Pulling down reloads, pulling up calls loadNextPage, and the
 * retry button reloads. Every request goes through MyActivityApi to uiHandler, whose nested
 * handler replaces or extends the items, sets hasMore from the page size and ends the refresh
 * indicator with a posted runnable. pageIndex, hasMore and activityItems are the state these calls
 * share with the nested classes.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.normerio.adapter.ImageListAdapter;
import com.normerio.data.model.ParticipateInfo;
import com.normerio.ui.common.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import android.view.View;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.MyActivityApi;
import com.normerio.utils.ShareHelper;

public class UIMineActivitiesReleaseAty extends BaseActivity {
	/**
	 * Package-private so the nested handler can read it directly to decide whether to clear the
	 * list. It is 1 after reload and grows by one with each loadNextPage that sends a request.
	 */
	int pageIndex;
	/**
	 * Set to true by reload and then by the handler from each page's size; while it is false,
	 * pull-up sends no request.
	 */
	private boolean hasMore;
	private String userId, keyword;
	ImageLoader imageLoader;
	String title;
	private static UIMineActivitiesReleaseAty instance = null;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2368, 2369, 2370, 2371, 2372, 2373, 2374, 2375});
	}

	public static UIMineActivitiesReleaseAty getInstance() {
		return instance;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_my_events);
		instance = this;
	}

	@Override
	protected void initViews() {
		backIcon = (ImageView) findViewById(R.id.iv_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		releaseText = (TextView) findViewById(R.id.tv_release);
		headerLayout = (LinearLayout) findViewById(R.id.ll_header);
		listView = (PullToRefreshListView) findViewById(R.id.lv_events);
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
		emptyText = (TextView) findViewById(R.id.tv_empty);
		retryButton = (Button) findViewById(R.id.btn_retry);
		loadingLayout = (FrameLayout) findViewById(R.id.fl_loading);
	}

	@Override
	protected void initListeners() {
		backIcon.setOnClickListener(new UIMineActivitiesReleaseAty$2(this));
		releaseText.setOnClickListener(new UIMineActivitiesReleaseAty$6(this));
		retryButton.setOnClickListener(new UIMineActivitiesReleaseAty$7(this));
		listView.setOnRefreshListener(new UIMineActivitiesReleaseAty$4(this));
		listView.getRefreshableView().setOnItemClickListener(new UIMineActivitiesReleaseAty$3(this));
	}

	@Override
	protected void initData() {
		titleView.setText(R.string.title_my_events);
		userId = new ShareHelper(this).getString("uid");
		keyword = "";
		imageLoader = ImageLoader.getInstance();
		// The list has to exist before the adapter and before the first answer, because the
		// handler adds to this same list and the adapter shows it.
		activityItems = new ArrayList<ParticipateInfo>();
		adapter = new ImageListAdapter(this, activityItems);
		listView.getRefreshableView().setAdapter(adapter);
		reload();
	}

	/**
	 * Unlike the other helpers, reload is public, so code outside the class can call it.
	 */
	public void reload() {
		// From the first page again (also after publishing or changing an event).
		pageIndex = 1;
		hasMore = true;
		// The overlay is shown only for reload, not for later pages; the handler hides it on every
		// answer.
		loadingLayout.setVisibility(View.VISIBLE);
		loadPage();
	}

	private void loadPage() {
		// The current page of my published events; the answer reaches uiHandler.
		isRefreshing = true;
		// userId was read from the session in initData. The page number goes as a decimal string,
		// so page 3 is sent as "3".
		MyActivityApi.loadMyActivities(this, uiHandler, userId, "1", String.valueOf(pageIndex));
	}

	private void loadNextPage() {
		// The next page, while there is one.
		if (!hasMore) {
			// With nothing more to load, the pull-up indicator still has to stop, so the runnable
			// that calls onRefreshComplete is posted here because no answer will come.
			uiHandler.post(new UIMineActivitiesReleaseAty$5(this));
			Toast.makeText(this, R.string.no_more, Toast.LENGTH_SHORT).show();
			return;
		}
		// pageIndex goes up before the request and stays up if the request fails. The retry button
		// then goes through reload, which starts again from page 1.
		pageIndex++;
		loadPage();
	}

	/**
	 * Initialized when the activity is constructed, so reload in initData already has a handler
	 * for the answer.
	 */
	private Handler uiHandler = new UIMineActivitiesReleaseAty$1(this);
	private ImageListAdapter adapter;
	private ArrayList<ParticipateInfo> activityItems;
	private Button retryButton;
	TextView emptyText;
	private RelativeLayout emptyLayout;
	private FrameLayout loadingLayout;
	private PullToRefreshListView listView;
	private TextView releaseText;
	private ImageView backIcon;
	private TextView titleView;
	private LinearLayout headerLayout;
	/**
	 * loadPage sets this to true and the posted runnable sets it back to false; other code reads
	 * it only through access$4400.
	 */
	private boolean isRefreshing;

	static Button access$3200(UIMineActivitiesReleaseAty aty) {
		return aty.retryButton;
	}

	static String access$3300(UIMineActivitiesReleaseAty aty, String keyword) {
		aty.keyword = keyword;
		return keyword;
	}

	static boolean access$3400(UIMineActivitiesReleaseAty aty, boolean hasMore) {
		aty.hasMore = hasMore;
		return hasMore;
	}

	static ArrayList access$3500(UIMineActivitiesReleaseAty aty) {
		return aty.activityItems;
	}

	static boolean access$3600(UIMineActivitiesReleaseAty aty, boolean isRefreshing) {
		aty.isRefreshing = isRefreshing;
		return isRefreshing;
	}

	static String access$3700(UIMineActivitiesReleaseAty aty) {
		return aty.keyword;
	}

	static RelativeLayout access$3800(UIMineActivitiesReleaseAty aty) {
		return aty.emptyLayout;
	}

	static LinearLayout access$3900(UIMineActivitiesReleaseAty aty) {
		return aty.headerLayout;
	}

	static ImageListAdapter access$4000(UIMineActivitiesReleaseAty aty) {
		return aty.adapter;
	}

	static PullToRefreshListView access$4100(UIMineActivitiesReleaseAty aty) {
		return aty.listView;
	}

	static boolean access$4200(UIMineActivitiesReleaseAty aty) {
		return aty.hasMore;
	}

	/**
	 * Lets nested classes run the private loadNextPage.
	 */
	static void access$4300(UIMineActivitiesReleaseAty aty) {
		aty.loadNextPage();
	}

	static boolean access$4400(UIMineActivitiesReleaseAty aty) {
		return aty.isRefreshing;
	}

	static String access$4500(UIMineActivitiesReleaseAty aty) {
		return aty.userId;
	}

	static Handler access$4600(UIMineActivitiesReleaseAty aty) {
		return aty.uiHandler;
	}

}
