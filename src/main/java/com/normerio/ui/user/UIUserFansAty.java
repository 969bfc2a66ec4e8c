/*
 * Runs a screen listing either the users a given user follows or that user's fans, picked once
 * from the intent. Both lists and adapters are built, but only the pair matching keyword is
 * attached to the ListView, and the handler writes into that same pair when data arrives. The
 * request goes out at the end of initData, after the handler exists.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.adapter.FansAdapter;
import com.normerio.adapter.FollowAdapter;
import com.normerio.data.model.Account;
import com.normerio.data.model.Device;
import com.normerio.ui.common.BaseActivity;

import java.util.ArrayList;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserFansFocusPublishApi;

public class UIUserFansAty extends BaseActivity {

	private ListView listView;
	int page;
	/**
	 * "follow" or "fans" after initData; package-visible and read directly by the handler.
	 */
	String keyword;
	private ArrayList<Device> fansList;
	private FansAdapter fansAdapter;
	private ArrayList<Account> followList;
	private FollowAdapter followAdapter;
	private TextView countText, titleText, emptyText;
	private ImageView backIcon;
	private LinearLayout emptyLayout;
	private String nickname, avatarUrl, userId;
	private Handler handler;

	// 由 fixHelper 绑定本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{2981, 2982, 2983, 2984, 2985, 2986});
	}

	public UIUserFansAty() {
		super();
	}

	static String access$3200(UIUserFansAty aty) {
		return aty.userId;
	}

	static String access$3300(UIUserFansAty aty, String userId) {
		aty.userId = userId;
		return userId;
	}

	static TextView access$3400(UIUserFansAty aty) {
		return aty.countText;
	}

	static String access$3500(UIUserFansAty aty) {
		return aty.avatarUrl;
	}

	static ArrayList access$3600(UIUserFansAty aty) {
		return aty.fansList;
	}

	static FansAdapter access$3700(UIUserFansAty aty) {
		return aty.fansAdapter;
	}

	/**
	 * Sends the request for userId; the answer comes back to handler.
	 */
	private void loadData() {
		UserFansFocusPublishApi.loadUserFansFocusPublish(this, handler, userId);
	}

	static ListView access$3800(UIUserFansAty aty) {
		return aty.listView;
	}

	static ArrayList access$3900(UIUserFansAty aty) {
		return aty.followList;
	}

	static FollowAdapter access$4000(UIUserFansAty aty) {
		return aty.followAdapter;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_user_fans);
		backIcon = (ImageView) findViewById(R.id.iv_back);
		titleText = (TextView) findViewById(R.id.tv_title);
	}

	@Override
	protected void initViews() {
		listView = (ListView) findViewById(R.id.lv_users);
		countText = (TextView) findViewById(R.id.tv_count);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
		emptyText = (TextView) findViewById(R.id.tv_empty);
	}

	@Override
	protected void initData() {
		// The "uid" extra names the user; "type" is "follow" for the users they follow, else their fans.
		userId = getIntent().getStringExtra("uid");
		nickname = getIntent().getStringExtra("nickname");
		avatarUrl = getIntent().getStringExtra("avatar");
		// Any type other than "follow", including none, falls back to fans.
		keyword = "follow".equals(getIntent().getStringExtra("type")) ? "follow" : "fans";
		page = 1;
		// A missing nickname extra becomes an empty string in the title.
		titleText.setText(getString("follow".equals(keyword) ? R.string.user_follows : R.string.user_fans,
				nickname == null ? "" : nickname));
		fansList = new ArrayList<Device>();
		followList = new ArrayList<Account>();
		fansAdapter = new FansAdapter(this, fansList);
		followAdapter = new FollowAdapter(this, followList);
		// The handler fills the list that matches keyword, so the attached adapter is the one it
		// refreshes.
		listView.setAdapter("follow".equals(keyword) ? followAdapter : fansAdapter);
		// emptyLayout shows while the attached adapter has no items, both before the answer and
		// after an empty one.
		listView.setEmptyView(emptyLayout);
		handler = new UIUserFansAty$1(this);
		// Called last, so the handler and adapters it relies on already exist.
		loadData();
	}

	@Override
	protected void initListeners() {
		backIcon.setOnClickListener(new UIUserFansAty$2(this));
	}
}
