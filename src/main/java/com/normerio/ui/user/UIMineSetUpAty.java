/*
 * Settings screen that shows the account's phone, nickname, password state, WeChat binding and app
 * version. loadUserInfo shows the stored values first, and then a profile request is sent. The $1
 * handler writes the answer to preferences and calls loadUserInfo again. The same refresh happens
 * whenever the phone or password screen returns. Logout goes through a confirm dialog; its
 * confirmation reaches the handler, which clears the account keys and opens login in a fresh task.
 * The WeChat API gets both the launching intent and any new intent, so WeChat responses reach
 * onResp.
 */
package com.normerio.ui.user;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ActionDownloader;
import com.normerio.utils.ShareHelper;
import com.normerio.utils.ActionLoader;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.tauth.c;
import android.content.pm.PackageManager;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserInfoApi;
import com.normerio.utils.DialogUtils;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class UIMineSetUpAty extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler{
	/**
	 * Package-visible so the handler can write the fetched profile into it.
	 */
	ShareHelper accountHelper;
	
	private ImageView ivBack;
	private TextView tvTitle;
	
	private RelativeLayout layoutPhone;
	private RelativeLayout layoutNickname;
	private RelativeLayout layoutPassword;
	private RelativeLayout layoutWechat;
	
	private TextView tvPhone;
	private TextView tvNickname;
	private TextView tvPassword;
	private TextView tvVersion;
	private TextView tvLogout;
	private TextView tvWechat;
	private LinearLayout layoutBottom;
	
	private ActionLoader actionLoader;
	private ActionDownloader actionDownloader;
	public static c tencent;
	
	private String nickname, phone;
	private Boolean hasPassword, hasWechat;
	/**
	 * Set in initData and cleared in onDestroy, so getInstance returns either the live screen or
	 * null.
	 */
	private static UIMineSetUpAty instance;
	
	private IWXAPI wxApi;
	private String openId;
	/**
	 * Created when the activity is constructed, so it is bound to the Looper of the constructing
	 * thread.
	 */
	private Handler handler = new UIMineSetUpAty$1(this);
	
	// 方法实现由fixHelper在运行时注册
	static {
		fixHelper.fixfunc(new int[]{2899, 2900, 2901, 2902, 2903, 2904, 2905, 2906, 2907, 2908, 2909, 2910, 2911, 2912,
				2913, 2914});
		__clinit__();
	}
	
	public UIMineSetUpAty() {
	}
	
	static void __clinit__() {
		instance = null;
	}
	
	/**
	 * Returns null when no settings screen has run initData yet or after one was destroyed.
	 */
	public static UIMineSetUpAty getInstance() { return instance; }
	
	// 供内部类访问的方法
	static void access$3200(UIMineSetUpAty aty) {
		aty.loadUserInfo();
	}
	
	static void access$3300(UIMineSetUpAty aty) {
		aty.logout();
	}
	
	static Boolean access$3400(UIMineSetUpAty aty) {
		return aty.hasPassword;
	}
	
	static Boolean access$3500(UIMineSetUpAty aty) {
		return aty.hasWechat;
	}
	
	static TextView access$3600(UIMineSetUpAty aty) {
		return aty.tvPassword;
	}
	
	static ActionDownloader access$3700(UIMineSetUpAty aty) {
		return aty.actionDownloader;
	}
	
	static ActionLoader access$3800(UIMineSetUpAty aty) {
		return aty.actionLoader;
	}
	
	@Override
	protected void initViews() {
		layoutPhone = (RelativeLayout) findViewById(R.id.rl_phone);
		layoutNickname = (RelativeLayout) findViewById(R.id.rl_nickname);
		layoutPassword = (RelativeLayout) findViewById(R.id.rl_password);
		layoutWechat = (RelativeLayout) findViewById(R.id.rl_wechat);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		tvNickname = (TextView) findViewById(R.id.tv_nickname);
		tvPassword = (TextView) findViewById(R.id.tv_password);
		tvVersion = (TextView) findViewById(R.id.tv_version);
		tvLogout = (TextView) findViewById(R.id.tv_logout);
		tvWechat = (TextView) findViewById(R.id.tv_wechat);
		layoutBottom = (LinearLayout) findViewById(R.id.ll_bottom);
	}
	
	@Override
	protected void initData() {
		instance = this;
		accountHelper = new ShareHelper(this);
		try {
			// Shows this package's versionName. If the package info cannot be found, an empty
			// string is shown instead.
			tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			tvVersion.setText("");
		}
		// Must run before any tap on the WeChat row, because bindWechat uses wxApi.
		initWechat();
		// Shows the stored values straight away, before the server answers.
		loadUserInfo();
		UserInfoApi.loadUserInfo(this, handler, accountHelper.getString("uid"));
	}
	
	/**
	 * 读取用户资料
	 */
	private void loadUserInfo() {
		// Shows the stored profile; the handler stores what the server answers and calls this again.
		phone = accountHelper.getString("phone");
		nickname = accountHelper.getString("nickname");
		// Only "0" means no password. "0" gives false; "1" or an empty value gives true.
		hasPassword = !"0".equals(accountHelper.getString("ispassword"));
		// Any non-empty openid counts as bound.
		hasWechat = accountHelper.getString("openid").length() > 0;
		tvPhone.setText(phone);
		tvNickname.setText(nickname);
		tvPassword.setText(hasPassword ? R.string.password_set : R.string.password_unset);
		tvWechat.setText(hasWechat ? R.string.wechat_bound : R.string.wechat_unbound);
	}

	@Override
	protected void initListeners() {
		// ivBack is found in initTitle, so initTitle must have run before this loop.
		View[] clickable = {ivBack, layoutPhone, layoutPassword, layoutWechat, tvLogout};
		for (View view : clickable) {
			view.setOnClickListener(this);
		}
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_setup);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.title_settings);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.rl_phone) {
			// Request codes 1 and 2 are not told apart; onActivityResult refreshes for any result,
			// including a cancelled one.
			startActivityForResult(new Intent(this, UIMineSetUpAccountChangeComplete.class), 1);
		} else if (id == R.id.rl_password) {
			startActivityForResult(new Intent(this, UIMineSetUpSetPasswrodAty.class), 2);
		} else if (id == R.id.rl_wechat) {
			bindWechat();
		} else if (id == R.id.tv_logout) {
			// what 2 of the dialog (its determine text) logs out.
			DialogUtils.showPublicDialog(this, handler, getString(R.string.logout_confirm),
					getString(R.string.logout), getString(R.string.cancel));
		}
	}
	
	/* 注销登录 */
	private void logout() {
		// Each account key is overwritten with an empty string.
		for (String key : new String[]{"uid", "token", "phone", "nickname", "ispassword", "openid"}) {
			accountHelper.putString(key, "");
		}
		// NEW_TASK together with CLEAR_TASK clears every activity in the task before login starts,
		// so Back cannot return to a logged-in screen.
		startActivity(new Intent(this, UILoginAty.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		finish();
	}
	
	private void bindWechat() {
		// A bound account gives a toast. Otherwise, a toast appears only when WeChat is not
		// installed.
		if (hasWechat) {
			Toast.makeText(this, R.string.wechat_bound, Toast.LENGTH_SHORT).show();
		} else if (!wxApi.isWXAppInstalled()) {
			Toast.makeText(this, R.string.wechat_missing, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The phone or the password may have changed.
		loadUserInfo();
		// The answer goes to the handler, which stores it and calls loadUserInfo again.
		UserInfoApi.loadUserInfo(this, handler, accountHelper.getString("uid"));
	}

	@Override
	protected void onDestroy() {
		// Cleared so getInstance does not hand out a destroyed screen.
		instance = null;
		super.onDestroy();
	}

	@Override
	public void onReq(BaseReq req) {
		// WeChat sends the settings screen no requests.
	}
	
	@Override
	public void onResp(BaseResp resp) {
		// Only errCode 0 shows bound. The result updates the label but not preferences, so the
		// next loadUserInfo reads "openid" again.
		hasWechat = resp.errCode == 0;
		tvWechat.setText(hasWechat ? R.string.wechat_bound : R.string.wechat_unbound);
	}
	
	private void initWechat() {
		wxApi = WXAPIFactory.createWXAPI(this, null);
		// handleIntent passes a WeChat callback carried by the intent to onReq or onResp.
		wxApi.handleIntent(getIntent(), this);
	}
	
	private String getShareUrl() {
		return "http://m.app.example/index.php/home/app/share/?uid=" + accountHelper.getString("uid");
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current for later reads before the new intent is handled.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}
}
