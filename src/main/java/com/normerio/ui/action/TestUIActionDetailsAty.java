/*
 * Shows one event with its header, tag grid, group list and description page, and offers follow,
 * share and sign-up actions. initData reads the event id from the launching intent, builds the two
 * handlers and starts three requests. The details reply goes to handler, which stores the details
 * and groups and calls initWebView to fill the views. The follow check and the share link reply go
 * to uiHandler. Groups reload on each resume after the first fill, the details reload after a
 * successful sign-up, and pop-ups dim the window to 0.6 until they close.
 */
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
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.ActivityFocusApi;
import com.normerio.net.api.ActivityQueryApi;
import com.normerio.net.api.UserFocusCheckApi;
import com.normerio.net.api2.GetUrlApi;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import java.util.ArrayList;

public class TestUIActionDetailsAty extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler {
    public static com.tencent.tauth.c tencentAuth;
    private static String appSlogan;
    /**
     * Set in initData and cleared in onDestroy; getInstance returns it, so it is null before
     * initData and after onDestroy.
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
    /**
     * Groups of the event, set by the details handler (an empty list when the reply has none) and
     * by the group callback; switchPage and the group adapter read it.
     */
    private List<DataActionGroup> actionGroups;
    private LinearLayout emptyLayout;
    private Gson gson;
    private ActionGroupAdapter actionAdapter;
    private ActionLoader actionLoader;
    /**
     * Event id from the intent's "aid" extra; the details, follow, share link and group requests,
     * the sign-up form and the share screen all use it.
     */
    private String actionId;
    private String title;
    private String cityName;
    private Intent launchIntent;
    private String shareDesc;
    /**
     * False until initWebView first reaches its end; onResume reloads the groups only after that.
     */
    private boolean loaded;
    /**
     * 0 is the groups tab and 1 the description; initWebView applies it again after each fill.
     */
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
    /**
     * Description source taken from the details: text starting with "http" loads as a page,
     * anything else loads as HTML markup.
     */
    private String detailUrl;
    private String keyword;
    /**
     * The follow bar; its tag holds the Boolean follow state that uiHandler sets.
     */
    private LinearLayout bottomLayout;
    private String sharePath;
    private String categoryName;
    private String sortOrder;
    /**
     * Receives the details query reply.
     */
    private Handler handler;
    /**
     * Receives the follow, share link and follow-organiser replies; it has package access, so the
     * more-menu handler can pass it to FocusUserApi.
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
    /**
     * Set from the GetUrlApi reply; null until that reply arrives.
     */
    private String shareUrl;
    private String shareTitle;
    /**
     * A list holding one details record, as the details handler parses it; code reads only index
     * 0.
     */
    private List<TestDataActionDetails> detailList;
    private ImageView photoView;
    private PopupMenu popupMenu;
    private LinearLayout layoutTitlePhoto;

    // Method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{485, 486, 487, 488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498, 499, 500, 501,
                502, 503, 504, 505, 506, 507});
        initStaticFields();
    }

    public TestUIActionDetailsAty() {
    }

    /**
     * These static access methods give the helper classes reach into private fields and methods;
     * each setter among them returns the value it stores.
     */
    static PopupWindow access$3200(TestUIActionDetailsAty aty) {
        return aty.actionWindow;
    }

    static void initStaticFields() {
        appSlogan = "\u793a\u4f8b\u5e94\u7528";
        instance = null;
    }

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

    /**
     * Keeps currentPage in step with the highlighted tab. Index 0 colours the overview tab orange,
     * 1 colours the details tab orange, and any other index greys both tabs.
     */
    private void setTab(int index) {
        // The tab of the page shown is highlighted.
        currentPage = index;
        int on = getResources().getColor(R.color.orange);
        int off = getResources().getColor(R.color.gray);
        tabOverview.setTextColor(index == 0 ? on : off);
        tabDetails.setTextColor(index == 1 ? on : off);
    }

    /**
     * Adds the four entries in the order that the menu's item handler maps by position, so
     * reordering them here needs the same change there. The first entry reads the bottom bar's
     * tag: Boolean TRUE shows unfollow, and anything else, null included, shows follow.
     */
    private void showPopup(View parentView) {
        // The "more" menu: follow or unfollow, share, report or follow the organiser.
        List<String> items = new ArrayList<String>();
        items.add(getString(Boolean.TRUE.equals(bottomLayout.getTag()) ? R.string.unfollow_event : R.string.follow_event));
        items.add(getString(R.string.share));
        items.add(getString(R.string.report_organiser));
        items.add(getString(R.string.follow_organiser));
        popupMenu = new PopupMenu(this, items, new TestUIActionDetailsAty$6(this));
        // Kept in actionWindow so that onDestroy can dismiss the menu if it is still open.
        actionWindow = popupMenu;
        actionWindow.setOnDismissListener(new TestUIActionDetailsAty$7(this));
        actionWindow.showAsDropDown(parentView);
        // Dims the window while the menu is up; the dismiss listener restores alpha 1.
        setBackgroundAlpha(0.6f);
    }

    static void access$4000(TestUIActionDetailsAty aty, String url, String title, String summary) {
        aty.shareToWeb(url, title, summary);
    }

    private void loadPage(String url) {
        webView.loadUrl(url);
    }

    /**
     * Builds the shared text as title, summary and link, joined by single spaces. Example: title
     * "Run", summary "S" and url "U" give "Run S U". The title also goes in as the subject.
     */
    private void shareToWeb(String url, String title, String summary) {
        // Shares the link with the phone's other apps.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + " " + summary + " " + url);
        // The chooser lets the user pick the receiving app, titled with the share string.
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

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

    /**
     * Shows the group list on page 0 and the description on page 1. It reads actionGroups, which
     * the details handler stores before it calls initWebView.
     */
    private void switchPage(int index) {
        // 0 shows the groups, 1 the description.
        setTab(index);
        groupListView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        // The empty layout shows only on page 0 with no groups. It is hidden on page 1 even after
        // the description's error handler has shown it.
        emptyLayout.setVisibility(index == 0 && actionGroups.isEmpty() ? View.VISIBLE : View.GONE);
        webView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates the share sheet, wires its two entries, shows it full width at the bottom of the
     * screen and dims the window until its dismiss listener restores it.
     */
    private void showSharePopup(View parentView) {
        View content = getLayoutInflater().inflate(R.layout.popup_share, null);
        content.findViewById(R.id.tv_share_sheet).setOnClickListener(new TestUIActionDetailsAty$9(this));
        content.findViewById(R.id.tv_share_other).setOnClickListener(new TestUIActionDetailsAty$10(this));
        // The last argument makes the window focusable, so it receives touches and key presses
        // while open.
        shareWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Colour 0 is fully transparent, so only the inflated layout's own look shows.
        shareWindow.setBackgroundDrawable(new ColorDrawable(0));
        shareWindow.setOnDismissListener(new TestUIActionDetailsAty$11(this));
        shareWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.6f);
    }

    static void access$4400(TestUIActionDetailsAty aty) {
        aty.loadActionGroups();
    }

    static void access$4500(TestUIActionDetailsAty aty) {
        aty.loadActionDetails();
    }

    /**
     * Returns the open details screen, or null; see the instance field.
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

    static String access$5000() {
        return appSlogan;
    }

    /**
     * Queries the event together with the stored uid. The reply goes to handler, which stores the
     * details and groups and refills the page. initData calls this at start, and onActivityResult
     * calls it after a successful sign-up.
     */
    private void loadActionDetails() {
        ActivityQueryApi.queryActivity(this, handler, actionId, shareHelper.getString("uid"));
    }

    static void access$5100(TestUIActionDetailsAty aty) {
        aty.initWebView();
    }

    static String access$5200(TestUIActionDetailsAty aty) {
        return aty.actionId;
    }

    /**
     * Fills the page from detailList and returns early when that list is null or empty. It copies
     * the first record into the share fields, fills the header views and the tag grid, loads the
     * description, builds a new group adapter over actionGroups and applies the current tab again.
     * loaded becomes true only at the end.
     */
    private void initWebView() {
        // Fills the page from the loaded details and groups.
        if (detailList == null || detailList.isEmpty()) {
            return;
        }
        TestDataActionDetails details = (TestDataActionDetails) detailList.get(0);
        title = details.activitytitle;
        shareTitle = title;
        startTime = details.activity_start_time;
        cityName = details.enrollname;
        // The share text is the formatted time range followed by the name and the address,
        // separated by spaces.
        shareDesc = getString(R.string.time_range, details.activity_start_time, details.activity_end_time)
                + " " + details.enrollname + " " + details.activity_address;
        // An absent or empty image name gives an empty URL. That skips the cover load below and
        // reaches the share screen as an empty "img" extra.
        imageUrl = details.activity_point_img == null || details.activity_point_img.length() == 0 ? ""
                : "http://oss.events-app.example/" + details.activity_point_img;
        summaryView.setText(title);
        timeView.setText(getString(R.string.time_range, details.activity_start_time, details.activity_end_time));
        addressView.setText(details.enrollname + " " + details.activity_address);
        nameText.setText(details.nickname);
        phoneView.setText(details.phone);
        priceView.setText(getString(R.string.enrolls, details.enrolls));
        if (imageUrl.length() > 0) {
            imageLoaderHelper.displayImage(imageUrl, coverView);
        }
        // Cleared first so that a refill, for example after a sign-up, does not add the tags
        // twice.
        tagList.clear();
        // Tags arrive as one string split on '|', and empty pieces are dropped. Example: "a||b|"
        // splits to [a, "", b] and leaves [a, b].
        for (String tag : details.activity_tags.split("\\|")) {
            if (tag.length() > 0) {
                tagList.add(tag);
            }
        }
        tagAdapter.notifyDataSetChanged();
        // Set before loading so that errors from this load reach the client, which shows the empty
        // layout.
        webView.setWebViewClient(new TestUIActionDetailsAty$5(this));
        // Text starting with "http" loads as a page. Anything else loads as HTML with no base URL,
        // and null is treated as empty text.
        if (detailUrl != null && detailUrl.startsWith("http")) {
            loadPage(detailUrl);
        } else {
            webView.loadDataWithBaseURL(null, detailUrl == null ? "" : detailUrl, "text/html", "utf-8", null);
        }
        // A new adapter is built on each fill, so it always wraps the current groups list object.
        actionAdapter = new ActionGroupAdapter(this, actionGroups);
        groupListView.setAdapter(actionAdapter);
        // Keeps the tab the user was on across refills.
        switchPage(currentPage);
        loaded = true;
    }

    static String access$5300(TestUIActionDetailsAty aty) {
        return aty.detailUrl;
    }

    /**
     * Sends a GET to GROUPS_URL with the event id as "aid". The group callback parses the groups
     * and refills the page. onResume calls this only after the first fill.
     */
    @SuppressLint("NewApi")
    private void loadActionGroups() {
        // The groups with their current counts.
        HttpParams params = new HttpParams();
        params.put("aid", actionId);
        OkHttpUtils.get(GROUPS_URL).params(params).execute(new TestUIActionDetailsAty$8(this));
    }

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

    static String access$6900(TestUIActionDetailsAty aty, String shareUrl) {
        aty.shareUrl = shareUrl;
        return shareUrl;
    }

    /** Where the event's groups (and their joined counts) are read. */
    static final String GROUPS_URL = "https://m.service.example/index.php/home/app/activityConfig/";

    /**
     * Needs the layout that initTitle sets with setContentView; without it, every lookup here
     * returns null.
     */
    @Override
    protected void initViews() {
        iconView = (ImageView) findViewById(R.id.iv_share);
        photoView = (ImageView) findViewById(R.id.iv_more);
        coverView = (ImageView) findViewById(R.id.iv_cover);
        summaryView = (TextView) findViewById(R.id.tv_summary);
        timeView = (TextView) findViewById(R.id.tv_time);
        addressView = (TextView) findViewById(R.id.tv_address);
        priceView = (TextView) findViewById(R.id.tv_price);
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        gridView = (MyGridView) findViewById(R.id.gv_tags);
        tabOverview = (TextView) findViewById(R.id.tv_tab_overview);
        tabDetails = (TextView) findViewById(R.id.tv_tab_details);
        groupListView = (ListView) findViewById(R.id.lv_groups);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        webView = (WebView) findViewById(R.id.wv_desc);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    /**
     * Changes the whole window's alpha: 0.6 dims it behind a pop-up and 1 restores it. It is
     * public so the dismiss listeners can call it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgAlpha;
        getWindow().setAttributes(params);
    }

    /**
     * The order matters here. gridView, from initViews, must exist before its adapter is set. Both
     * handlers must exist before the three requests at the end, because they receive the replies.
     * instance is set first, so getInstance works from this point on.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initData() {
        instance = this;
        gson = new Gson();
        shareHelper = new ShareHelper(this);
        imageLoaderHelper = ImageLoaderHelper.getInstance();
        launchIntent = getIntent();
        actionId = launchIntent.getStringExtra("aid");
        tagList = new ArrayList<String>();
        tagAdapter = new StringListAdapter(this, tagList);
        gridView.setAdapter(tagAdapter);
        handler = new TestUIActionDetailsAty$1(this);
        uiHandler = new TestUIActionDetailsAty$4(this);
        // handleIntent passes the launching intent to the WeChat SDK, which calls back onReq or
        // onResp on this activity.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.handleIntent(launchIntent, this);
        // Starts on the groups tab; initWebView applies it once the details arrive.
        currentPage = 0;
        loadActionDetails();
        // The follow check and the share link request both reply to uiHandler, which updates the
        // bar and stores shareUrl.
        UserFocusCheckApi.checkUserFocus(this, uiHandler, actionId, shareHelper.getString("uid"));
        GetUrlApi.getUrl(this, uiHandler, actionId);
    }

    /**
     * Sets the layout; initViews and initListeners look their views up in it, so it must run
     * before them.
     */
    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_details);
        ivBack = (ImageView) findViewById(R.id.iv_back);
    }

    /**
     * Routes the six clickable views to onClick, and routes taps on group rows to the sign-up
     * handler.
     */
    @Override
    protected void initListeners() {
        View[] clickable = {ivBack, iconView, photoView, tabOverview, tabDetails, bottomLayout};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        groupListView.setOnItemClickListener(new TestUIActionDetailsAty$2(this));
    }

    /**
     * Null until the GetUrlApi reply arrives.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * Every request code is handled the same way; only RESULT_OK leads to anything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a sign-up: the counts may have changed.
        if (resultCode == RESULT_OK) {
            // Marks this screen's own result as RESULT_OK, so its caller also gets RESULT_OK when
            // it finishes.
            setResult(RESULT_OK);
            loadActionDetails();
        }
    }

    /**
     * Dispatches by view id. For the bottom bar, the tag picks the request: following (Boolean
     * TRUE) sends "0" and anything else sends "1". The reply's "1", or any other value, then sets
     * the new tag.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {
            showSharePopup(v);
        } else if (id == R.id.iv_more) {
            showPopup(v);
        } else if (id == R.id.tv_tab_overview) {
            switchPage(0);
        } else if (id == R.id.tv_tab_details) {
            switchPage(1);
        } else if (id == R.id.ll_bottom) {
            // Follows or unfollows the event.
            ActivityFocusApi.focusActivity(this, uiHandler, actionId, shareHelper.getString("uid"),
                    Boolean.TRUE.equals(bottomLayout.getTag()) ? "0" : "1");
        }
    }

    /**
     * Clears instance and dismisses any pop-up that is still open before the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        instance = null;
        if (actionWindow != null) {
            actionWindow.dismiss();
        }
        if (shareWindow != null) {
            shareWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {
        // WeChat sends the details no requests.
    }

    /**
     * errCode 0 is the WeChat SDK's success code; any other code toasts the failure text.
     */
    @Override
    public void onResp(BaseResp resp) {
        Toast.makeText(this, resp.errCode == 0 ? R.string.shared : R.string.share_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Skipped until initWebView has run once, because before that the details reply brings the
     * groups itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loaded) {
            loadActionGroups();
        }
    }
}
