package com.normerio.ui.action;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.normerio.adapter.ActionGroupAdapter;
import com.normerio.adapter.StringListAdapter;
import com.normerio.data.action.DataActionGroup;
import com.normerio.data.action.TestDataActionDetails;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ActionDownloader;
import com.normerio.utils.ActionLoader;
import com.normerio.utils.CircleImageView;
import com.normerio.utils.ImageLoaderHelper;
import com.normerio.utils.ShareHelper;
import com.normerio.widget.MyGridView;
import com.normerio.widget.PopupMenu;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.List;

/**
 * Activity that is its own click listener and its own WeChat SDK event handler, so onClick, onReq
 * and onResp all run on this one object.
 */
public class TestUIActionDetailsAty extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler {
    /**
     * Public and static, so one value is shared by every instance and any class can replace it.
     */
    public static com.tencent.tauth.c tencentAuth;
    private static String appSlogan;
    /**
     * Shared by all instances; getInstance returns whatever is stored here.
     */
    private static TestUIActionDetailsAty instance;
    private TextView tabOverview;
    private TextView tabDetails;
    private PopupWindow shareWindow;
    private PopupWindow actionWindow;
    private View maskView;
    private View headerLayout;
    private TextView descView;
    private TextView addressView;
    private TextView timeView;
    private ListView groupListView;
    private List<DataActionGroup> actionGroups;
    private LinearLayout emptyLayout;
    private Gson gson;
    private ActionGroupAdapter actionAdapter;
    private ActionLoader actionLoader;
    private String actionId;
    private String title;
    private String cityName;
    private Intent launchIntent;
    private String shareDesc;
    private boolean loaded;
    private int currentPage;
    private TextView summaryView;
    private ShareHelper shareHelper;
    private ActionDownloader downloader;
    private IWXAPI wxApi;
    private String startTime;
    private String imageUrl;
    private ImageView qrView;
    private TextView statusView;
    private ImageView bannerView;
    private String detailUrl;
    private String keyword;
    private LinearLayout bottomLayout;
    private String sharePath;
    private String categoryName;
    private String sortOrder;
    private Handler handler;
    /**
     * Package-private, unlike handler, so classes in this package can use it without an accessor.
     */
    Handler uiHandler;
    private List<String> tagList;
    private StringListAdapter tagAdapter;
    private ImageLoaderHelper imageLoaderHelper;
    private ImageView ivBack;
    private MyGridView gridView;
    private TextView priceView;
    private CircleImageView avatarView;
    private TextView nameText;
    private TextView phoneView;
    private TextView levelView;
    private TextView scoreView;
    private WebView webView;
    private TextView ratingView;
    private ImageView coverView;
    private ImageView iconView;
    private String shareUrl;
    private String shareTitle;
    private List<TestDataActionDetails> detailList;
    private ImageView photoView;
    private PopupMenu popupMenu;
    private LinearLayout layoutTitlePhoto;

    // Method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{485, 486, 487, 488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498, 499, 500, 501,
                502, 503, 504, 505, 506, 507});
        // Runs in the same static initializer after fixfunc, so appSlogan and instance are set
        // once per class load.
        initStaticFields();
    }

    public TestUIActionDetailsAty() {
    }

    /**
     * Static accessors let the numbered nested classes read and write this activity's private
     * fields; each one takes the activity as its first argument.
     */
    static PopupWindow access$3200(TestUIActionDetailsAty aty) {
        return aty.actionWindow;
    }

    /**
     * Sets the static defaults: appSlogan gets a fixed string and instance starts as null.
     */
    static void initStaticFields() {
        appSlogan = "\u793a\u4f8b\u5e94\u7528";
        instance = null;
    }

    /**
     * Setter accessors store the value unchecked, null included, and return it so the caller can
     * use the assignment as an expression.
     */
    static int access$3300(TestUIActionDetailsAty aty, int i) {
        aty.currentPage = i;
        return i;
    }

    static Intent access$3400(TestUIActionDetailsAty aty, Intent intent) {
        aty.launchIntent = intent;
        return intent;
    }

    static ImageView access$3500(TestUIActionDetailsAty aty, ImageView qrView) {
        aty.qrView = qrView;
        return qrView;
    }

    static TextView access$3600(TestUIActionDetailsAty aty, TextView statusView) {
        aty.statusView = statusView;
        return statusView;
    }

    static Gson access$3700(TestUIActionDetailsAty aty) {
        return aty.gson;
    }

    static String access$3800(TestUIActionDetailsAty aty, String categoryName) {
        aty.categoryName = categoryName;
        return categoryName;
    }

    static List access$3900(TestUIActionDetailsAty aty, List detailList) {
        aty.detailList = detailList;
        return detailList;
    }

    private native void setTab(int index);

    private native void showPopup(View parentView);

    /**
     * Forwards to the private shareToWeb so nested classes can start sharing with a URL, title and
     * summary.
     */
    static void access$4000(TestUIActionDetailsAty aty, String url, String title, String summary) {
        aty.shareToWeb(url, title, summary);
    }

    private native void loadPage(String url);

    private native void shareToWeb(String url, String title, String summary);

    static String access$4100(TestUIActionDetailsAty aty, String detailUrl) {
        aty.detailUrl = detailUrl;
        return detailUrl;
    }

    static List access$4200(TestUIActionDetailsAty aty) {
        return aty.detailList;
    }

    static List access$4300(TestUIActionDetailsAty aty, List list) {
        aty.actionGroups = list;
        return list;
    }

    private native void switchPage(int index);

    private native void showSharePopup(View parentView);

    static void access$4400(TestUIActionDetailsAty aty) {
        aty.loadActionGroups();
    }

    static void access$4500(TestUIActionDetailsAty aty) {
        aty.loadActionDetails();
    }

    /**
     * Returns null until an activity has been stored in instance, so callers must check for null.
     */
    public static TestUIActionDetailsAty getInstance() {
        return instance;
    }

    static String access$4600(TestUIActionDetailsAty aty) {
        return aty.categoryName;
    }

    static Handler access$4700(TestUIActionDetailsAty aty) {
        return aty.handler;
    }

    static ImageView access$4800(TestUIActionDetailsAty aty) {
        return aty.qrView;
    }

    static TextView access$4900(TestUIActionDetailsAty aty) {
        return aty.statusView;
    }

    /**
     * Takes no activity argument because appSlogan is static.
     */
    static String access$5000() {
        return appSlogan;
    }

    private native void loadActionDetails();

    static void access$5100(TestUIActionDetailsAty aty) {
        aty.initWebView();
    }

    static String access$5200(TestUIActionDetailsAty aty) {
        return aty.actionId;
    }

    private native void initWebView();

    static String access$5300(TestUIActionDetailsAty aty) {
        return aty.detailUrl;
    }

    /**
     * NewApi is suppressed only for lint; calls above the minimum SDK still need their own
     * run-time version check.
     */
    @SuppressLint("NewApi")
    private native void loadActionGroups();

    static String access$5400(TestUIActionDetailsAty aty) {
        return aty.shareUrl;
    }

    static String access$5500(TestUIActionDetailsAty aty) {
        return aty.title;
    }

    static Intent access$5600(TestUIActionDetailsAty aty) {
        return aty.launchIntent;
    }

    static String access$5700(TestUIActionDetailsAty aty) {
        return aty.shareDesc;
    }

    static ShareHelper access$5800(TestUIActionDetailsAty aty) {
        return aty.shareHelper;
    }

    static String access$5900(TestUIActionDetailsAty aty) {
        return aty.imageUrl;
    }

    static ActionDownloader access$6000(TestUIActionDetailsAty aty) {
        return aty.downloader;
    }

    static WebView access$6100(TestUIActionDetailsAty aty) {
        return aty.webView;
    }

    static String access$6200(TestUIActionDetailsAty aty) {
        return aty.sharePath;
    }

    static List access$6300(TestUIActionDetailsAty aty) {
        return aty.tagList;
    }

    static List access$6400(TestUIActionDetailsAty aty) {
        return aty.actionGroups;
    }

    static LinearLayout access$6500(TestUIActionDetailsAty aty) {
        return aty.bottomLayout;
    }

    static TextView access$6600(TestUIActionDetailsAty aty) {
        return aty.summaryView;
    }

    static String access$6700(TestUIActionDetailsAty aty) {
        return aty.shareTitle;
    }

    static PopupWindow access$6800(TestUIActionDetailsAty aty) {
        return aty.shareWindow;
    }

    @Override
    protected native void initViews();

    public native void setBackgroundAlpha(float bgAlpha);

    /**
     * Lint-only annotation: it silences the JavaScript-in-WebView warning and changes nothing at
     * run time.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected native void initData();

    @Override
    protected native void initTitle();

    @Override
    protected native void initListeners();

    public native String getShareUrl();

    public native String getShareTitle();

    /**
     * data may be null, for instance when the started activity returns without setting a result.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onDestroy();

    /**
     * onReq handles requests sent into this app by WeChat; onResp handles results of requests this
     * app sent.
     */
    @Override
    public native void onReq(BaseReq req);

    @Override
    public native void onResp(BaseResp resp);

    @Override
    protected native void onResume();
}
