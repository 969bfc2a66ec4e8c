/*
 * Lets an organiser manage one event, named by the intent's aid extra. The overridden BaseActivity
 * hooks set the layout, find the views and wire the listeners; initData then creates the lists and
 * adapters and calls load, which fetches the event details and its share link. Every reply and
 * dialog result goes to one Handler (UIMineActivityManagementAty$2), which reaches the private
 * state through the static access methods: an event reply triggers the sign-up query, and the
 * receiver re-runs that query whenever a sign-up is decided. initData needs initViews to have run,
 * because it sets adapters on the list views found there.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.adapter.ActivityPeopleAdapter;
import com.normerio.adapter.ExpandableLocationAdapter;
import com.normerio.data.model.ActivityDetail;
import com.normerio.data.model.Category;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ShareHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import android.content.IntentFilter;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.ActivityQueryApi;
import com.normerio.net.api2.GetUrlApi;
import com.normerio.net.api2.IsEditActivityApi;
import com.normerio.net.api2.QueryReleasedActivities;
import com.normerio.utils.DialogUtils;

/**
 * 活动管理页面
 */
public class UIMineActivityManagementAty extends BaseActivity {
    /**
     * Holds the most recent instance to run initTitle; onDestroy of any instance sets it back to
     * null.
     */
    private static UIMineActivityManagementAty currentInstance;
    private ImageView backButton;
    private TextView titleView;
    private TextView tagView;
    private LinearLayout headerLayout;
    private LinearLayout emptyLayout;
    private LinearLayout footerLayout;
    private ImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView countView;
    private TextView priceView;
    private TextView descView;
    private TextView statusView;
    private TextView placeView;
    private TextView dateView;
    private TextView joinView;
    private TextView cancelView;
    /**
     * Read from the stored "nickname" value in initData and read elsewhere only through
     * access$3400.
     */
    private String userNickname;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    private ListView peopleListView;
    private ExpandableListView groupListView;
    private ExpandableLocationAdapter groupAdapter;
    private ActivityPeopleAdapter peopleAdapter;
    /**
     * Groups parsed from the event reply, each holding its members; the child-click listener
     * indexes it by group position.
     */
    private List<Category> peopleList;
    /**
     * Every sign-up from the last sign-up reply, ungrouped; this is the list passed to
     * peopleAdapter.
     */
    private ArrayList<ActivityDetail> activityList;
    /**
     * The aid extra, copied in initData; the requests in this class use it, while the handler and
     * listeners read the extra from the intent again.
     */
    private String activityId;
    private String activityName;
    /**
     * Holds the reply's enrollname value, which is printed before activityAddress on placeView.
     */
    private String activityPlace;
    private String activityDate;
    private int currentPage;
    /**
     * Set true by loadEvent and false by the handler's event success case; a failure reply leaves
     * it unchanged.
     */
    private Boolean isLoading;
    private Boolean isLoadingMore;
    /**
     * Supplies the stored "uid" and "nickname" values; it is created in initData, before loadEvent
     * needs it.
     */
    private ShareHelper contentHelper;
    private String shareTitle;
    private String shareText;
    private String imageUrl;
    private String activityCover;
    private String activityDesc;
    /**
     * The hidden flag as the server sends it; "1" selects the hidden label.
     */
    private String activityStatus;
    private String activityAddress;
    /**
     * Null until the handler stores the GetUrlApi reply.
     */
    private String shareUrl;
    private Boolean isFollowed;
    private String phoneNumber;
    /**
     * Created together with the instance, so it exists before any request or dialog receives it;
     * the no-argument Handler constructor binds it to the Looper of the constructing thread.
     */
    private Handler handler = new UIMineActivityManagementAty$2(this);
    private BroadcastReceiver receiver = new UIMineActivityManagementAty$7(this);

    // 注册由 fixHelper 在运行时恢复的 native 方法
    static {
        fixHelper.fixfunc(new int[]{5084, 5085, 5086, 5087, 5088, 5089, 5090, 5091, 5092, 5093, 5094});
        // Starts the shared instance reference as null when the class is loaded.
        initStaticFields();
    }

    public UIMineActivityManagementAty() {
    }

    /**
     * Each setter-style access method stores the value and returns it, so a caller can use the
     * assignment as an expression.
     */
    static String access$8300(UIMineActivityManagementAty aty, String value) {
        aty.shareUrl = value;
        return value;
    }

    static String access$3200(UIMineActivityManagementAty aty) {
        return aty.activityDesc;
    }

    static ListView access$3300(UIMineActivityManagementAty aty) {
        return aty.peopleListView;
    }

    static String access$3400(UIMineActivityManagementAty aty) {
        return aty.userNickname;
    }

    static ActivityPeopleAdapter access$3500(UIMineActivityManagementAty aty) {
        return aty.peopleAdapter;
    }

    /**
     * Gives other classes in this package a way to call the private loadSignUps() without changing its
     * access.
     */
    static void access$3600(UIMineActivityManagementAty aty) {
        aty.loadSignUps();
    }

    static Boolean access$3700(UIMineActivityManagementAty aty) {
        return aty.isLoadingMore;
    }

    static Boolean access$3800(UIMineActivityManagementAty aty) {
        return aty.isLoading;
    }

    static void access$3900(UIMineActivityManagementAty aty) {
        aty.loadEvent();
    }

    static String access$4000(UIMineActivityManagementAty aty) {
        return aty.shareTitle;
    }

    static String access$4100(UIMineActivityManagementAty aty) {
        return aty.imageUrl;
    }

    static String access$4200(UIMineActivityManagementAty aty) {
        return aty.shareUrl;
    }

    /**
     * Called only from the static block; it resets the shared instance reference.
     */
    static void initStaticFields() {
        currentInstance = null;
    }

    static int access$4300(UIMineActivityManagementAty aty) {
        return aty.currentPage;
    }

    static int access$4400(UIMineActivityManagementAty aty, int page) {
        aty.currentPage = page;
        return page;
    }

    static DisplayImageOptions access$4500(UIMineActivityManagementAty aty, DisplayImageOptions options) {
        aty.imageOptions = options;
        return options;
    }

    static Boolean access$4600(UIMineActivityManagementAty aty, Boolean value) {
        aty.isLoading = value;
        return value;
    }

    static String access$4700(UIMineActivityManagementAty aty, String value) {
        aty.phoneNumber = value;
        return value;
    }

    static ExpandableListView access$4800(UIMineActivityManagementAty aty) {
        return aty.groupListView;
    }

    static Boolean access$4900(UIMineActivityManagementAty aty, Boolean value) {
        aty.isLoadingMore = value;
        return value;
    }

    static String access$5000(UIMineActivityManagementAty aty, String value) {
        aty.activityStatus = value;
        return value;
    }

    static Boolean access$5100(UIMineActivityManagementAty aty, Boolean value) {
        aty.isFollowed = value;
        return value;
    }

    static String access$5200(UIMineActivityManagementAty aty, String value) {
        aty.activityPlace = value;
        return value;
    }

    /**
     * Returns the raw list object itself, the one the group adapter was given, so changes made
     * through it reach that adapter's data.
     */
    static List access$5300(UIMineActivityManagementAty aty) {
        return aty.peopleList;
    }

    /**
     * Listeners pass this Handler to dialogs and requests, so their results come back to
     * UIMineActivityManagementAty$2.
     */
    static Handler access$5400(UIMineActivityManagementAty aty) {
        return aty.handler;
    }

    static String access$5500(UIMineActivityManagementAty aty, String value) {
        aty.activityName = value;
        return value;
    }

    /**
     * Returns null before any instance has run initTitle and after onDestroy.
     */
    public static UIMineActivityManagementAty getCurrentActivity() {
        return currentInstance;
    }

    static String access$5600(UIMineActivityManagementAty aty) {
        return aty.phoneNumber;
    }

    static String access$5700(UIMineActivityManagementAty aty, String value) {
        aty.activityAddress = value;
        return value;
    }

    static TextView access$5800(UIMineActivityManagementAty aty) {
        return aty.nameView;
    }

    static String access$5900(UIMineActivityManagementAty aty, String value) {
        aty.activityDate = value;
        return value;
    }

    static String access$6000(UIMineActivityManagementAty aty) {
        return aty.activityStatus;
    }

    static String access$6100(UIMineActivityManagementAty aty, String value) {
        aty.activityCover = value;
        return value;
    }

    static LinearLayout access$6200(UIMineActivityManagementAty aty) {
        return aty.footerLayout;
    }

    static String access$6300(UIMineActivityManagementAty aty, String value) {
        aty.activityId = value;
        return value;
    }

    static String access$6400(UIMineActivityManagementAty aty) {
        return aty.activityPlace;
    }

    static String access$6500(UIMineActivityManagementAty aty, String value) {
        aty.activityDesc = value;
        return value;
    }

    private void loadSignUps() {
        // The sign-ups, into their groups.
        isLoadingMore = true;
        // The reply arrives in the handler's QueryReleasedActivities cases, whose success case
        // clears isLoadingMore and rebuilds the members.
        QueryReleasedActivities.requestReleasedActivities(this, handler, activityId);
    }

    static TextView access$6600(UIMineActivityManagementAty aty) {
        return aty.timeView;
    }

    /**
     * Requests the event details with the stored uid; the handler's success case then calls
     * loadSignUps. contentHelper must already exist, so this may run only after initData has
     * created it.
     */
    private void loadEvent() {
        isLoading = true;
        ActivityQueryApi.queryActivity(this, handler, activityId, contentHelper.getString("uid"));
    }

    static ImageView access$6700(UIMineActivityManagementAty aty) {
        return aty.avatarView;
    }

    static DisplayImageOptions access$6800(UIMineActivityManagementAty aty) {
        return aty.imageOptions;
    }

    static ImageLoader access$6900(UIMineActivityManagementAty aty) {
        return aty.imageLoader;
    }

    static TextView access$7000(UIMineActivityManagementAty aty) {
        return aty.countView;
    }

    static String access$7100(UIMineActivityManagementAty aty) {
        return aty.activityName;
    }

    static TextView access$7200(UIMineActivityManagementAty aty) {
        return aty.dateView;
    }

    static TextView access$7300(UIMineActivityManagementAty aty) {
        return aty.placeView;
    }

    static TextView access$7400(UIMineActivityManagementAty aty) {
        return aty.statusView;
    }

    static String access$7500(UIMineActivityManagementAty aty) {
        return aty.activityAddress;
    }

    static TextView access$7600(UIMineActivityManagementAty aty) {
        return aty.cancelView;
    }

    static String access$7700(UIMineActivityManagementAty aty) {
        return aty.activityDate;
    }

    static TextView access$7800(UIMineActivityManagementAty aty) {
        return aty.descView;
    }

    static TextView access$7900(UIMineActivityManagementAty aty) {
        return aty.priceView;
    }

    static Boolean access$8000(UIMineActivityManagementAty aty) {
        return aty.isFollowed;
    }

    static String access$8100(UIMineActivityManagementAty aty) {
        return aty.activityCover;
    }

    static ArrayList access$8200(UIMineActivityManagementAty aty) {
        return aty.activityList;
    }

    /**
     * Sets the layout, which must come before initViews' findViewById calls, and publishes this
     * instance through currentInstance.
     */
    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_management);
        currentInstance = this;
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        tagView = (TextView) findViewById(R.id.tv_share);
        headerLayout = (LinearLayout) findViewById(R.id.ll_header);
        // avatarView is the cover image view that the event reply loads into; below, joinView is
        // the edit button and cancelView (tv_more) the button that opens the activity choose
        // dialog.
        avatarView = (ImageView) findViewById(R.id.iv_cover);
        nameView = (TextView) findViewById(R.id.tv_name);
        timeView = (TextView) findViewById(R.id.tv_time);
        dateView = (TextView) findViewById(R.id.tv_date);
        placeView = (TextView) findViewById(R.id.tv_place);
        countView = (TextView) findViewById(R.id.tv_count);
        priceView = (TextView) findViewById(R.id.tv_price);
        descView = (TextView) findViewById(R.id.tv_desc);
        statusView = (TextView) findViewById(R.id.tv_status);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        footerLayout = (LinearLayout) findViewById(R.id.ll_footer);
        joinView = (TextView) findViewById(R.id.tv_edit);
        cancelView = (TextView) findViewById(R.id.tv_more);
        groupListView = (ExpandableListView) findViewById(R.id.elv_groups);
        peopleListView = (ListView) findViewById(R.id.lv_people);
    }

    /**
     * Needs initViews to have run, since it sets listeners on the views found there.
     */
    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new UIMineActivityManagementAty$3(this));
        joinView.setOnClickListener(new UIMineActivityManagementAty$4(this));
        cancelView.setOnClickListener(new UIMineActivityManagementAty$5(this));
        tagView.setOnClickListener(new UIMineActivityManagementAty$6(this));
        groupListView.setOnGroupClickListener(new UIMineActivityManagementAty$1(this));
        // A member is decided on (accept or refuse) while the organiser still may.
        groupListView.setOnChildClickListener((parent, view, group, child, id) -> {
            // The positions index peopleList and that group's members directly, so they must match
            // the order the adapter shows.
            ActivityDetail member = peopleList.get(group).members.get(child);
            // The handler's IsEditActivityApi case reads the member back from this tag when the
            // reply arrives.
            peopleListView.setTag(member);
            IsEditActivityApi.isEditActivity(this, handler, member.rid);
            // Returning true marks the child click as handled.
            return true;
        });
    }

    @Override
    protected void initData() {
        // The event comes as "aid".
        contentHelper = new ShareHelper(this);
        userNickname = contentHelper.getString("nickname");
        activityId = getIntent().getStringExtra("aid");
        // Both lists are created before their adapters and are assigned only here, so the
        // handler's updates reach the adapters by changing the lists in place.
        peopleList = new ArrayList<Category>();
        activityList = new ArrayList<ActivityDetail>();
        groupAdapter = new ExpandableLocationAdapter(this, peopleList);
        groupListView.setAdapter(groupAdapter);
        peopleAdapter = new ActivityPeopleAdapter(this, activityList);
        peopleListView.setAdapter(peopleAdapter);
        imageLoader = ImageLoader.getInstance();
        // The placeholder shows while the cover loads and also when the load fails.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_placeholder)
                .showImageOnFail(R.drawable.ic_placeholder).cacheInMemory(true).build();
        isLoading = false;
        isLoadingMore = false;
        currentPage = 1;
        // Registered here and unregistered in onDestroy, so each instance registers and
        // unregisters exactly once.
        registerReceiver(receiver, new IntentFilter(UIRefusedSignUpAty.ACTION_DECIDED));
        // Runs last, because the requests need activityId, contentHelper and the handler set
        // above.
        load();
    }

    public void load() {
        // The event, its groups with their members, and its link.
        loadEvent();
        // The link request runs alongside the event query; its reply only sets shareUrl, so the
        // two replies may arrive in either order.
        GetUrlApi.getUrl(this, handler, activityId);
    }

    /**
     * Returns null until the link reply has been handled.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void askToHide() {
        // Hiding takes the event out of search and of my list; it is asked first (what 2).
        DialogUtils.showPublicDialog(this, handler, getString(R.string.hide_confirm), getString(R.string.hide), getString(R.string.cancel));
    }

    /**
     * onDestroy is written here like the hooks above, so nothing in this file shows the handler or
     * receiver being released.
     */
    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
        // Clears the shared reference, so getCurrentActivity returns null once this page is gone.
        currentInstance = null;
        super.onDestroy();
    }
}
