/*
 * Shows one released event and its sign-ups to the organiser, lets them delete or share the event,
 * and opens a sign-up so it can be decided. Loading starts in initData. requestReleasedList sends
 * the query with handler as callback; the handler stores the returned JSON in extra and calls
 * parseReleasedList, which pages the list into items and fills the count and fee totals. Pull-ups
 * page locally by raising pageNo and re-parsing the same JSON, while pull-downs and decision
 * broadcasts query again. The nested listener, handler, receiver and runnable classes share
 * isRefreshing, pageNo, items and extra through the static access methods.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.normerio.adapter.HistoryAdapter;
import com.normerio.data.model.Order;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.LoadingHelper;
import com.normerio.utils.RefreshHandler;
import com.normerio.utils.ShareHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.ArrayList;
import android.content.IntentFilter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.HideActivityApi;
import com.normerio.net.api2.QueryReleasedActivities;
import com.normerio.utils.DialogUtils;
import com.normerio.utils.PullToRefreshLayout;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import java.util.List;

/**
 * Activity whose behaviour lives almost entirely in methods. The nested classes in this
 * package cannot touch its private members, so the static access methods below are their only
 * route to its fields and methods.
 */
public class UIMyReleasedAtyInfo extends BaseActivity implements View.OnClickListener {
	private IWXAPI wxApi;
	private LoadingHelper loadingHelper;

	/**
	 * Set while a list query is in flight. It is cleared on success in parseReleasedList, and on
	 * failure through access$4800 and the posted runnable.
	 */
	private boolean isRefreshing;
	/**
	 * True once the current page window covers every sign-up in extra, so there is no further page
	 * to pull up.
	 */
	private boolean isFinished;

	private String userId;
	/**
	 * Event id from the "aid" extra. The list query, the hide request and the share screen all use
	 * it.
	 */
	private String eventId;
	private String title;

	private PullToRefreshListView listView;
	/**
	 * Backs the adapter. It holds the first pageNo * PAGE_SIZE sign-ups of the last parsed JSON
	 * and is cleared and refilled on each parse. It is never replaced, so the adapter keeps seeing
	 * the same list object.
	 */
	private ArrayList<Order> items;
	private HistoryAdapter adapter;
	/**
	 * Page count starting at 1. It is reset to 1 on pull-down and raised by one on each pull-up.
	 */
	private int pageNo;
	private int pageType;
	private ShareHelper shareHelper;

	/**
	 * Callback for the list query, the delete dialog, the hide request and the share dialog. It is
	 * created in initData before the first query is sent.
	 */
	private Handler handler;

	/**
	 * Registered in initData for ACTION_DECIDED and unregistered in onDestroy.
	 */
	private BroadcastReceiver receiver;
	
	private LinearLayout listLayout;
	private RelativeLayout headerLayout;
	private RelativeLayout footerLayout;
	
	/**
	 * Nested classes get it through access$4100.
	 */
	private RefreshHandler refreshHandler;
	private String dialogTitle;
	private String reason;

	private String groupName;
	private String imageUrl;
	
	private ImageView avatarView;
	private TextView nameView;
	private TextView timeView;
	private TextView stateView;
	private TextView priceView;
	private TextView countView;
	
	private String coverUrl;
	private String category;
	private String nickname;
	private String remark;
	private String organizer;
	private String startTime;
	private String endTime;
	private String location;
	private String detail;
	private String deadline;
	private String contact;
	private String price;
	/**
	 * Number of sign-ups in the last parse whose status is anything other than "2".
	 */
	private int ticketCount;
	/**
	 * Raw JSON array of sign-ups from the last successful query. parseReleasedList reads it on
	 * every refresh and every pull-up.
	 */
	private String extra;
	private int status;
	private String phone;
	private String address;
	private String avatarUrl;
	
	private String shareTitle;
	private String shareContent;
	private String shareImage;
	private String shareUrl;
	private String sourceText;
	private String targetText;
	ImageLoader imageLoader; 

	int count;

	// Registers the native implementations of this class's methods
	static {
		// This runs once, at class initialisation, which happens before any instance exists, so no
		// method here can be called before registration.
		fixHelper.fixfunc(new int[]{717, 718, 719, 720, 721, 722, 723, 724, 725, 726, 727, 728, 729});
	}

	/** Sign-ups shown a page at a time. */
	static final int PAGE_SIZE = 10;

	/**
	 * The pull-up listener reads this to compute the next page number.
	 */
	static int access$3200(UIMyReleasedAtyInfo info) {
		return info.pageNo;
	}

	/**
	 * The pull-down listener and the decision receiver pass this as the member id of the list
	 * query.
	 */
	static String access$3300(UIMyReleasedAtyInfo info) {
		return info.userId;
	}

	static int access$3400(UIMyReleasedAtyInfo info) {
		return info.pageType;
	}

	static String access$3500(UIMyReleasedAtyInfo info) {
		return info.dialogTitle;
	}

	static String access$3600(UIMyReleasedAtyInfo info) {
		return info.phone;
	}

	static LoadingHelper access$3700(UIMyReleasedAtyInfo info) {
		return info.loadingHelper;
	}

	static String access$3800(UIMyReleasedAtyInfo info) {
		return info.coverUrl;
	}

	static String access$3900(UIMyReleasedAtyInfo info) {
		return info.nickname;
	}

	static String access$4000(UIMyReleasedAtyInfo info) {
		return info.remark;
	}

	/**
	 * Lets the handler report a failed query to the refresh state layout.
	 */
	static RefreshHandler access$4100(UIMyReleasedAtyInfo info) {
		return info.refreshHandler;
	}

	static String access$4200(UIMyReleasedAtyInfo info) {
		return info.groupName;
	}

	static String access$4300(UIMyReleasedAtyInfo info) {
		return info.imageUrl;
	}

	static int access$4400(UIMyReleasedAtyInfo info, int value) {
		info.status = value;
		return value;
	}

	static String access$4500(UIMyReleasedAtyInfo info, String value) {
		info.startTime = value;
		return value;
	}

	/**
	 * Returns the live items list raw-typed, so the item click listener must cast each element to
	 * Order.
	 */
	static ArrayList access$4600(UIMyReleasedAtyInfo info) {
		return info.items;
	}

	/**
	 * Passes memberId and type unchanged to the requestReleasedList.
	 */
	static void access$4700(UIMyReleasedAtyInfo info, String memberId, String type) {
		info.requestReleasedList(memberId, type);
	}

	private void requestReleasedList(String memberId, String type) {
		// The sign-ups of the event; the answer reaches handler, then parseReleasedList.
		isRefreshing = true;
		// The state layout enters its refreshing state before the request, so the indicator covers
		// the whole round trip. parseReleasedList or the handler's failure branch sends the
		// matching end state.
		refreshHandler.sendEmptyMessage(PullToRefreshLayout.REFRESHING);
		QueryReleasedActivities.requestReleasedActivities(this, handler, eventId);
	}

	/**
	 * Used by the failure path and the end-of-refresh runnable to clear the refreshing flag. It
	 * returns the value it stored.
	 */
	static boolean access$4800(UIMyReleasedAtyInfo info, boolean value) {
		info.isRefreshing = value;
		return value;
	}

	static int access$4900(UIMyReleasedAtyInfo info, int value) {
		info.ticketCount = value;
		return value;
	}

	static Handler access$5000(UIMyReleasedAtyInfo info) {
		return info.handler;
	}

	static String access$5100(UIMyReleasedAtyInfo info, String value) {
		info.endTime = value;
		return value;
	}

	static boolean access$5200(UIMyReleasedAtyInfo info, boolean value) {
		info.isFinished = value;
		return value;
	}

	static int access$5300(UIMyReleasedAtyInfo info, int value) {
		info.pageType = value;
		return value;
	}

	static String access$5400(UIMyReleasedAtyInfo info) {
		return info.extra;
	}

	static String access$5500(UIMyReleasedAtyInfo info, String value) {
		info.location = value;
		return value;
	}

	/**
	 * Sets the page count for the pull listeners. Callers set it before the query or re-parse that
	 * should use it.
	 */
	static int access$5600(UIMyReleasedAtyInfo info, int value) {
		info.pageNo = value;
		return value;
	}

	static String access$5700(UIMyReleasedAtyInfo info) {
		return info.deadline;
	}

	static String access$5800(UIMyReleasedAtyInfo info, String value) {
		info.detail = value;
		return value;
	}

	static String access$5900(UIMyReleasedAtyInfo info) {
		return info.detail;
	}

	static String access$6000(UIMyReleasedAtyInfo info, String value) {
		info.deadline = value;
		return value;
	}

	static String access$6100(UIMyReleasedAtyInfo info) {
		return info.contact;
	}

	static String access$6200(UIMyReleasedAtyInfo info, String value) {
		info.contact = value;
		return value;
	}

	static String access$6300(UIMyReleasedAtyInfo info, String value) {
		info.price = value;
		return value;
	}

	private void parseReleasedList() {
		// The first pageNo pages of the sign-ups in extra, with the counts.
		List<Order> all = new Gson().fromJson(extra, new TypeToken<List<Order>>() {}.getType());
		items.clear();
		// The window grows with pageNo. With 25 sign-ups, pageNo 2 shows 20 and pageNo 3 shows all
		// 25. Math.min keeps subList in range once pageNo * PAGE_SIZE passes the size.
		items.addAll(all.subList(0, Math.min(all.size(), pageNo * PAGE_SIZE)));
		// For example, showing 25 of 25 sets isFinished to true, while 20 of 25 leaves it false.
		isFinished = items.size() == all.size();
		adapter.notifyDataSetChanged();
		// The totals cover every sign-up in the JSON, not just the shown window, and are
		// recomputed from zero on each parse.
		ticketCount = 0;
		double paid = 0;
		for (Order order : all) {
			// A status "2" sign-up is left out of both totals. Its fee counts only when paid is
			// "1", and Double.parseDouble throws on a null or non-numeric fee. For example,
			// statuses "0", "1" and "2", with only the first paid at fee "30", give ticketCount 2
			// and paid 30.0.
			if (!"2".equals(order.status)) {
				ticketCount++;
				paid += "1".equals(order.paid) ? Double.parseDouble(order.fee) : 0;
			}
		}
		countView.setText(getString(R.string.enrolls, String.valueOf(ticketCount)));
		priceView.setText(getString(R.string.fee, String.valueOf(paid)));
		isRefreshing = false;
		refreshHandler.sendEmptyMessage(PullToRefreshLayout.SUCCEED);
		// Posted rather than run inline, so the list view's refresh completion happens after the
		// current message is handled.
		handler.post(new UIMyReleasedAtyInfo$5(this));
	}

	/**
	 * The only way for nested classes to start the requestDelete.
	 */
	static void access$6400(UIMyReleasedAtyInfo info) {
		info.requestDelete();
	}

	static String access$6500(UIMyReleasedAtyInfo info) {
		return info.avatarUrl;
	}

	static String access$6600(UIMyReleasedAtyInfo info, String value) {
		info.eventId = value;
		return value;
	}

	private void requestDelete() {
		// Deleting is asked first (what 2 of the dialog).
		DialogUtils.showPublicDialog(this, handler, getString(R.string.delete_confirm), getString(R.string.delete), getString(R.string.cancel));
	}

	static String access$6700(UIMyReleasedAtyInfo info) {
		return info.price;
	}

	static String access$6800(UIMyReleasedAtyInfo info, String value) {
		info.phone = value;
		return value;
	}

	/**
	 * Reached only from the handler's case for the confirmed dialog. The hide result comes back to
	 * the same handler.
	 */
	private void confirmDelete() {
		// The event leaves search and my list.
		HideActivityApi.hideActivity(this, handler, eventId);
	}

	static String access$6900(UIMyReleasedAtyInfo info) {
		return info.shareContent;
	}

	static String access$7000(UIMyReleasedAtyInfo info, String value) {
		info.address = value;
		return value;
	}

	/**
	 * shareTitle is set to the event title in initData and passed to the share screen as "title".
	 */
	static String access$7100(UIMyReleasedAtyInfo info) {
		return info.shareTitle;
	}

	static String access$7200(UIMyReleasedAtyInfo info, String value) {
		info.nickname = value;
		return value;
	}

	static String access$7300(UIMyReleasedAtyInfo info) {
		return info.shareImage;
	}

	static String access$7400(UIMyReleasedAtyInfo info, String value) {
		info.remark = value;
		return value;
	}

	static String access$7500(UIMyReleasedAtyInfo info) {
		return info.shareUrl;
	}

	static String access$7600(UIMyReleasedAtyInfo info, String value) {
		info.avatarUrl = value;
		return value;
	}

	static TextView access$7700(UIMyReleasedAtyInfo info) {
		return info.priceView;
	}

	static String access$7800(UIMyReleasedAtyInfo info, String value) {
		info.organizer = value;
		return value;
	}

	static HistoryAdapter access$7900(UIMyReleasedAtyInfo info) {
		return info.adapter;
	}

	static String access$8000(UIMyReleasedAtyInfo info, String value) {
		info.extra = value;
		return value;
	}

	/**
	 * The end-of-refresh runnable uses this to call onRefreshComplete.
	 */
	static PullToRefreshListView access$8100(UIMyReleasedAtyInfo info) {
		return info.listView;
	}

	static String access$8200(UIMyReleasedAtyInfo info, String value) {
		info.shareImage = value;
		return value;
	}

	static int access$8300(UIMyReleasedAtyInfo info) {
		return info.ticketCount;
	}

	static String access$8400(UIMyReleasedAtyInfo info, String value) {
		info.shareUrl = value;
		return value;
	}

	static TextView access$8500(UIMyReleasedAtyInfo info) {
		return info.stateView;
	}

	static String access$8600(UIMyReleasedAtyInfo info, String value) {
		info.targetText = value;
		return value;
	}

	static String access$8700(UIMyReleasedAtyInfo info, String value) {
		info.category = value;
		return value;
	}

	/**
	 * The only way for nested classes to reach the confirmDelete.
	 */
	static void access$8800(UIMyReleasedAtyInfo info) {
		info.confirmDelete();
	}

	/**
	 * Gives the item click listener and the share case the event id to pass on as "aid".
	 */
	static String access$8900(UIMyReleasedAtyInfo info) {
		return info.eventId;
	}

	static String access$9000(UIMyReleasedAtyInfo info) {
		return info.startTime;
	}

	static String access$9100(UIMyReleasedAtyInfo info) {
		return info.endTime;
	}

	static String access$9200(UIMyReleasedAtyInfo info) {
		return info.sourceText;
	}

	static String access$9300(UIMyReleasedAtyInfo info) {
		return info.targetText;
	}

	static String access$9400(UIMyReleasedAtyInfo info) {
		return info.organizer;
	}

	/**
	 * The only way for nested classes to run the parseReleasedList.
	 */
	static void access$9500(UIMyReleasedAtyInfo info) {
		info.parseReleasedList();
	}

	/**
	 * BaseActivity hooks, implemented here and registered by the static block.
	 */
	@Override
	protected void initViews() {
		// Needs the content view set by initTitle first, since every lookup goes through
		// findViewById. initData in turn needs the views found here.
		listView = (PullToRefreshListView) findViewById(R.id.lv_orders);
		listLayout = (LinearLayout) findViewById(R.id.ll_list);
		headerLayout = (RelativeLayout) findViewById(R.id.rl_header);
		footerLayout = (RelativeLayout) findViewById(R.id.rl_footer);
		nameView = (TextView) findViewById(R.id.tv_name);
		stateView = (TextView) findViewById(R.id.tv_state);
		priceView = (TextView) findViewById(R.id.tv_price);
		countView = (TextView) findViewById(R.id.tv_count);
		// refreshHandler must exist before requestReleasedList sends REFRESHING through it.
		refreshHandler = new RefreshHandler((PullToRefreshLayout) findViewById(R.id.ptr_state));
	}

	@Override
	protected void initData() {
		// The event comes as "aid" with its "title".
		shareHelper = new ShareHelper(this);
		userId = shareHelper.getString("uid");
		eventId = getIntent().getStringExtra("aid");
		title = getIntent().getStringExtra("title");
		shareTitle = title;
		nameView.setText(title);
		items = new ArrayList<Order>();
		adapter = new HistoryAdapter(this, items);
		listView.getRefreshableView().setAdapter(adapter);
		imageLoader = ImageLoader.getInstance();
		wxApi = WXAPIFactory.createWXAPI(this, null);
		// The handler must exist before the first query at the end of this method, which passes it
		// as the callback.
		handler = new UIMyReleasedAtyInfo$3(this);
		receiver = new UIMyReleasedAtyInfo$4(this);
		// The sign-up screen sends this action after a decision succeeds. The receiver is
		// unregistered in onDestroy.
		registerReceiver(receiver, new IntentFilter(UIRefusedSignUpAty.ACTION_DECIDED));
		// Starting at page 1 makes the first parse show at most PAGE_SIZE rows.
		pageNo = 1;
		pageType = 1;
		requestReleasedList(userId, String.valueOf(pageType));
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.tv_delete).setOnClickListener(this);
		findViewById(R.id.tv_share).setOnClickListener(this);
		// Both listeners hold this activity and reach its private state through the static access
		// methods.
		listView.setOnRefreshListener(new UIMyReleasedAtyInfo$2(this));
		listView.getRefreshableView().setOnItemClickListener(new UIMyReleasedAtyInfo$1(this));
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_released_info);
	}

	public void showShareDialog() {
		// QQ, WeChat, moments or the link (what 13, 32, 33, 34).
		DialogUtils.showShareDialog(this, handler);
	}

	public void hideShareDialog() {
		// The share sheet that the link opened closes when it is done.
		finishActivity(0);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.tv_delete) {
			// Delete only opens the confirm dialog. The hide request is sent once the handler gets
			// the dialog's confirmation.
			requestDelete();
		} else if (id == R.id.tv_share) {
			showShareDialog();
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in initData. unregisterReceiver throws
		// IllegalArgumentException for a receiver that was never registered.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
