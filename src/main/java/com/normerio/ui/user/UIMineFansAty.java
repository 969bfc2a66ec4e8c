/*
 * Lists the user's fans and the users they follow, in two tabs over two ListViews. initData reads
 * the stored uid, creates both lists and adapters, shows the fans title and starts one request
 * that returns both lists. The Handler (UIMineFansAty$1) fills the lists, and the click listener
 * switches which list is visible and which tab is highlighted.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.adapter.FeedAdapter;
import com.normerio.adapter.ImageFeedAdapter;
import com.normerio.data.model.Address;
import com.normerio.data.model.Contact;
import com.normerio.ui.common.BaseActivity;

import java.util.ArrayList;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserFansFocusPublishApi;
import com.normerio.utils.ShareHelper;

/**
 * 我的粉丝页面
 */
public class UIMineFansAty extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private TextView countView;
    private LinearLayout emptyLayout;
    private TextView fansTab;
    private TextView followTab;
    /**
     * Both lists are in the layout; UIMineFansAty$2 shows one and hides the other.
     */
    private ListView fansListView;
    private ListView followListView;

    private ImageFeedAdapter fansAdapter;
    private FeedAdapter followAdapter;

    /**
     * Filled by the handler from the reply's "fans" array.
     */
    private ArrayList<Address> fansList;
    /**
     * Holds the reply's "focus" array, which followListView shows.
     */
    private ArrayList<Contact> mutualList;
    private String fansTitle, followTitle;
    /**
     * The stored uid, sent with the request.
     */
    private String currentUserId;

    /**
     * Created together with the instance, so it exists before loadFansAndFollows hands it to the
     * request.
     */
    private Handler handler = new UIMineFansAty$1(this);

    // 注册由 fixHelper 在运行时恢复的 native 方法
    static {
        fixHelper.fixfunc(new int[]{2780, 2781, 2782, 2783, 2784, 2785});
    }

    public UIMineFansAty() {
    }

    static String access$3200(UIMineFansAty aty, String value) {
        aty.currentUserId = value;
        return value;
    }

    static ArrayList access$3300(UIMineFansAty aty) {
        return aty.fansList;
    }

    static ArrayList access$3400(UIMineFansAty aty) {
        return aty.mutualList;
    }

    static String access$3500(UIMineFansAty aty) {
        return aty.currentUserId;
    }

    static ImageFeedAdapter access$3600(UIMineFansAty aty) {
        return aty.fansAdapter;
    }

    static ListView access$3700(UIMineFansAty aty) {
        return aty.fansListView;
    }

    private void loadFansAndFollows() {
        // My fans and the users I follow, from the server.
        UserFansFocusPublishApi.loadUserFansFocusPublish(this, handler, currentUserId);
    }

    static FeedAdapter access$3800(UIMineFansAty aty) {
        return aty.followAdapter;
    }

    static ListView access$3900(UIMineFansAty aty) {
        return aty.followListView;
    }

    static TextView access$4000(UIMineFansAty aty) {
        return aty.fansTab;
    }

    static TextView access$4100(UIMineFansAty aty) {
        return aty.followTab;
    }

    /**
     * Lets other classes in the package call the private loadFansAndFollows() without changing its access.
     */
    static void access$4200(UIMineFansAty aty) {
        aty.loadFansAndFollows();
    }

    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_fans);
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        countView = (TextView) findViewById(R.id.tv_count);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        fansTab = (TextView) findViewById(R.id.tv_tab_fans);
        followTab = (TextView) findViewById(R.id.tv_tab_follow);
        fansListView = (ListView) findViewById(R.id.lv_fans);
        followListView = (ListView) findViewById(R.id.lv_follow);
    }

    @Override
    protected void initListeners() {
        // One listener instance serves all three views and branches on the view id.
        UIMineFansAty$2 click = new UIMineFansAty$2(this);
        backButton.setOnClickListener(click);
        fansTab.setOnClickListener(click);
        followTab.setOnClickListener(click);
    }

    @Override
    protected void initData() {
        fansTitle = getString(R.string.label_fans);
        followTitle = getString(R.string.label_follow);
        titleView.setText(fansTitle);
        currentUserId = new ShareHelper(this).getString("uid");
        fansList = new ArrayList<Address>();
        mutualList = new ArrayList<Contact>();
        fansAdapter = new ImageFeedAdapter(this, fansList);
        followAdapter = new FeedAdapter(this, mutualList);
        fansListView.setAdapter(fansAdapter);
        followListView.setAdapter(followAdapter);
        // At start only the fans list gets the empty view; tab clicks later move it to whichever
        // list is shown.
        fansListView.setEmptyView(emptyLayout);
        // Runs after the lists and adapters exist, since the handler changes them when the reply
        // arrives.
        loadFansAndFollows();
    }
}
