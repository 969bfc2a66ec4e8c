/*
 * Share sheet for one event. It shows the title, text and image passed in the intent. It takes the
 * link from an open details screen or fetches it with GetUrlApi. Three handlers split the work:
 * handler reacts to the copy, loadHandler receives the link, and shareHandler reports missing apps
 * and WeChat share results. onResp is reached when wxApi.handleIntent passes a WeChat callback to
 * this activity.
 */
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
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.GetUrlApi;
import com.normerio.utils.ImageLoaderHelper;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Also receives WeChat SDK request and response callbacks through onReq and onResp
 * here.
 */
public class UIActionShareAty extends BaseActivity implements
		View.OnClickListener, IWXAPIEventHandler {

	/**
	 * The title used when the intent has no "title" extra; set when the class is initialized.
	 */
	private static String defaultTitle;
	Handler handler;
	/**
	 * Target of the GetUrlApi link request.
	 */
	Handler loadHandler;
	/**
	 * Gets the missing-app notices and, through onResp, WeChat share results.
	 */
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
	/**
	 * Null until the link is known; the copy button depends on it.
	 */
	private String shareUrl;
	private String actionUrl;
	private TextView btnCancel;

	// Binds the native method bodies by their ids
	static {
		fixHelper.fixfunc(new int[]{2987, 2988, 2989, 2990, 2991, 2992, 2993, 2994, 2995});
		// Runs during class initialization, so defaultTitle is set before any instance reads it.
		__clinit__();
	}

	public UIActionShareAty() {
		handler = new UIActionShareAty$1(this);
		loadHandler = new UIActionShareAty$2(this);
		shareHandler = new UIActionShareAty$3(this);
	}

	static void __clinit__() {
		// A constant default title.
		defaultTitle = "\u4e50\u5728\u5176\u4e2d";
	}

	// Accessors used by the native method bodies
	static String access$3200(UIActionShareAty aty) {
		return aty.shareUrl;
	}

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

	static String access$3700() {
		return defaultTitle;
	}

	static String access$3800(UIActionShareAty aty) {
		return aty.actionUrl;
	}

	/** what codes: the link was copied (handler); WeChat or QQ is missing, or a share ended (shareHandler). */
	static final int MSG_COPIED = 1;
	static final int MSG_NO_WECHAT = 2;
	static final int MSG_NO_QQ = 3;
	static final int MSG_SHARED = 4;

	static ActionLoader access$3900(UIActionShareAty aty) {
		return aty.actionLoader;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_share);
	}

	@Override
	protected void initViews() {
		imgShare = (ImageView) findViewById(R.id.iv_share_img);
		txtTitle = (TextView) findViewById(R.id.tv_title);
		txtShare = (TextView) findViewById(R.id.tv_share_url);
		txtShareDetail = (TextView) findViewById(R.id.tv_share_detail);
		btnCopyLink = (TextView) findViewById(R.id.tv_copy_link);
		btnWechatFriend = (RelativeLayout) findViewById(R.id.rl_wechat_friend);
		btnWechatTimeline = (RelativeLayout) findViewById(R.id.rl_wechat_timeline);
		btnQQ = (RelativeLayout) findViewById(R.id.rl_qq);
		btnCancel = (TextView) findViewById(R.id.tv_cancel);
	}

	@Override
	protected void initListeners() {
		View[] clickable = {btnCopyLink, btnWechatFriend, btnWechatTimeline, btnQQ, btnCancel};
		for (View view : clickable) {
			view.setOnClickListener(this);
		}
	}

	@Override
	protected void initData() {
		// The event ("aid") and what to say of it ("title", "content", "img"); its link comes from the
		// details screen when that is open, else from the server.
		Intent intent = getIntent();
		shareId = intent.getStringExtra("aid");
		// Missing title or content falls back to the default title or to an empty string.
		shareTitle = intent.getStringExtra("title") == null ? defaultTitle : intent.getStringExtra("title");
		shareContent = intent.getStringExtra("content") == null ? "" : intent.getStringExtra("content");
		shareImgUrl = intent.getStringExtra("img");
		txtTitle.setText(shareTitle);
		txtShareDetail.setText(shareContent);
		if (shareImgUrl != null && shareImgUrl.length() > 0) {
			ImageLoaderHelper.getInstance().displayImage(shareImgUrl, imgShare);
		}
		wxApi = WXAPIFactory.createWXAPI(this, null);
		// Lets the WeChat SDK deliver a callback in the start intent to onReq or onResp.
		wxApi.handleIntent(intent, this);
		TestUIActionDetailsAty details = TestUIActionDetailsAty.getInstance();
		actionUrl = details == null ? null : details.getShareUrl();
		// A link from the open details screen saves the server request; without one it is fetched
		// and stored by loadHandler.
		if (actionUrl != null && actionUrl.length() > 0) {
			shareUrl = actionUrl;
			txtShare.setText(shareUrl);
		} else {
			GetUrlApi.getUrl(this, loadHandler, shareId);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_copy_link) {
			// The link may still be loading from the server.
			if (shareUrl == null) {
				Toast.makeText(this, R.string.link_loading, Toast.LENGTH_SHORT).show();
				return;
			}
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// The clip is plain text labelled with the share title.
			clipboard.setPrimaryClip(ClipData.newPlainText(shareTitle, shareUrl));
			handler.sendEmptyMessage(MSG_COPIED);
		} else if (id == R.id.rl_wechat_friend || id == R.id.rl_wechat_timeline) {
			// Only the case where WeChat is absent is reported.
			if (!wxApi.isWXAppInstalled()) {
				shareHandler.sendEmptyMessage(MSG_NO_WECHAT);
			}
		} else if (id == R.id.rl_qq) {
			// QQ is not on this phone (its SDK is a stand-in).
			shareHandler.sendEmptyMessage(MSG_NO_QQ);
		} else if (id == R.id.tv_cancel) {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the sheet directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onReq(BaseReq req) {
		// WeChat sends the share sheet no requests.
	}

	@Override
	public void onResp(BaseResp resp) {
		// The WeChat result code travels in arg1, and shareHandler treats 0 as success.
		shareHandler.sendMessage(shareHandler.obtainMessage(MSG_SHARED, resp.errCode, 0));
	}
}
