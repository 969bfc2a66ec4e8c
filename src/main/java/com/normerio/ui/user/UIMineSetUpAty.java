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

public class UIMineSetUpAty extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler{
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
	
	private ActionLoader shareHelper;
	private ActionDownloader settingsHelper;
	/**
	 * Static, so the value is shared by every instance and outlives a single activity.
	 */
	public static c tencent;
	
	private String nickname, phone;
	private Boolean hasPassword, hasWechat;
	private static UIMineSetUpAty instance;
	
	private IWXAPI wxApi;
	private String openId;
	/**
	 * Created during construction, so the Handler binds to the Looper of the thread that builds
	 * the activity.
	 */
	private Handler handler = new UIMineSetUpAty$1(this);
	
	// 方法实现由fixHelper在运行时注册
	static {
		fixHelper.fixfunc(new int[]{2899, 2900, 2901, 2902, 2903, 2904, 2905, 2906, 2907, 2908, 2909, 2910, 2911, 2912,
				2913, 2914});
		// Called after registration, inside class initialization, so instance starts out null.
		__clinit__();
	}
	
	/**
	 * Public no-arg constructor required for the system to create the activity.
	 */
	public UIMineSetUpAty() {
	}
	
	static void __clinit__() {
		instance = null;
	}
	
	/**
	 * Returns null until an activity has been stored in instance; callers must check.
	 */
	public static UIMineSetUpAty getInstance() { return instance; }
	
	// 供内部类访问的方法
	static void access$3200(UIMineSetUpAty aty) {
		// Lets inner classes reload the profile through the private loadUserInfo.
		aty.loadUserInfo();
	}
	
	static void access$3300(UIMineSetUpAty aty) {
		aty.logout();
	}
	
	static Boolean access$3400(UIMineSetUpAty aty) {
		// Boxed: null until assigned, and unboxing null throws NullPointerException.
		return aty.hasPassword;
	}
	
	static Boolean access$3500(UIMineSetUpAty aty) {
		return aty.hasWechat;
	}
	
	static TextView access$3600(UIMineSetUpAty aty) {
		return aty.tvPassword;
	}
	
	static ActionDownloader access$3700(UIMineSetUpAty aty) {
		return aty.settingsHelper;
	}
	
	static ActionLoader access$3800(UIMineSetUpAty aty) {
		return aty.shareHelper;
	}
	
	@Override
	protected native void initViews();
	
	@Override
	protected native void initData();
	
	/**
	 * 读取用户资料
	 */
	private native void loadUserInfo();

	@Override
	protected native void initListeners();

	@Override
	protected native void initTitle();

	@Override
	public native void onClick(View v);
	
	/* 注销登录 */
	private native void logout();
	
	private native void bindWechat();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onDestroy();

	@Override
	public native void onReq(BaseReq req);
	
	@Override
	public native void onResp(BaseResp resp);
	
	private native void initWechat();
	
	private native String getShareUrl();

	@Override
	public native void onNewIntent(Intent intent);
}
