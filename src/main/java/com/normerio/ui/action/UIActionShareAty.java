package com.normerio.ui.action;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ActionDownloader;
import com.normerio.utils.ActionLoader;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * Also receives WeChat SDK request and response callbacks through onReq and onResp, both native
 * here.
 */
public class UIActionShareAty extends BaseActivity implements
		View.OnClickListener, IWXAPIEventHandler {

	private static String defaultTitle;
	Handler handler;
	Handler loadHandler;
	Handler shareHandler;
	private ImageView imgShare;
	private TextView txtTitle;
	private TextView txtShare;
	private TextView btnCopyLink;
	/** 微信API接口对象 */
	private IWXAPI wxApi;
	private ActionLoader actionLoader;
	private ActionDownloader linkLoader;
	private RelativeLayout btnWechatFriend;
	private RelativeLayout btnWechatTimeline;
	private RelativeLayout btnQQ;
	private TextView txtShareDetail;
	private String shareId;
	private String shareTitle;
	private String shareContent;
	private String shareImgUrl;
	private String shareUrl;
	private String actionUrl;
	private TextView btnCancel;

	// Binds the native method bodies by their ids
	static {
		fixHelper.fixfunc(new int[]{2987, 2988, 2989, 2990, 2991, 2992, 2993, 2994, 2995});
		// Must stay in this block after fixfunc. defaultTitle is assigned only in __clinit__, so
		// without this call access$3700 would return null.
		__clinit__();
	}

	/**
	 * Three distinct handler classes, all created on the constructing thread, each holding this
	 * activity strongly.
	 */
	public UIActionShareAty() {
		handler = new UIActionShareAty$1(this);
		loadHandler = new UIActionShareAty$2(this);
		shareHandler = new UIActionShareAty$3(this);
	}

	/**
	 * The only assignment of defaultTitle. It runs once, when the class is initialised.
	 */
	static void __clinit__() {
		defaultTitle = "\u4e50\u5728\u5176\u4e2d";
	}

	// Accessors used by the native method bodies
	static String access$3200(UIActionShareAty aty) {
		return aty.shareUrl;
	}

	/**
	 * Returns the value just stored, so the assignment can be used as an expression.
	 */
	static String access$3300(UIActionShareAty aty, String shareUrl) {
		aty.shareUrl = shareUrl;
		return shareUrl;
	}

	static String access$3400(UIActionShareAty aty) {
		return aty.shareContent;
	}

	static String access$3500(UIActionShareAty aty) {
		return aty.shareTitle;
	}

	static ActionDownloader access$3600(UIActionShareAty aty) {
		return aty.linkLoader;
	}

	/**
	 * Static and takes no activity, because defaultTitle is shared by every instance.
	 */
	static String access$3700() {
		return defaultTitle;
	}

	static String access$3800(UIActionShareAty aty) {
		return aty.actionUrl;
	}

	static ActionLoader access$3900(UIActionShareAty aty) {
		return aty.actionLoader;
	}

	@Override
	protected native void a();

	@Override
	protected native void b();

	@Override
	protected native void c();

	@Override
	protected native void d();

	@Override
	public native void onClick(View view);

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	public native void onReq(BaseReq req);

	@Override
	public native void onResp(BaseResp resp);
}
