/*
 * Lists the users the current user follows, with an edit mode for unfollowing. initData reads the
 * stored uid, creates the list and a MessageAdapter that is given the handler so row actions can
 * post to it, and then loads the follows. UIMineFocusAty$2 applies the replies and unfollow
 * requests, and UIMineFocusAty$1 handles the back and edit buttons.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.adapter.MessageAdapter;
import com.normerio.data.model.Device;
import com.normerio.ui.common.BaseActivity;

import java.util.ArrayList;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserFansFocusPublishApi;
import com.normerio.utils.ShareHelper;

/**
 * 我的关注页面
 */
public class UIMineFocusAty extends BaseActivity {

    /**
     * Package-private, so the handler reads it directly when calling the cancel API; it is set
     * from the stored uid in initData.
     */
    String userId;

    private ListView focusListView;
    private ImageView backButton;
    private TextView titleView;
    private TextView countView;
    private LinearLayout emptyLayout;
    private TextView editView;
    private MessageAdapter focusAdapter;

    private ArrayList<Device> focusList;
    /**
     * Holds the uid being unfollowed; the handler sets it before the cancel request and matches
     * rows against it on success.
     */
    private String cursor;
    private String keyword, tag;

    private Handler handler = new UIMineFocusAty$2(this);

    // 注册由 fixHelper 在运行时恢复的 native 方法
    static {
        fixHelper.fixfunc(new int[]{2625, 2626, 2627, 2628, 2629, 2630});
    }

    public UIMineFocusAty() {
    }

    static String access$3200(UIMineFocusAty aty) {
        return aty.cursor;
    }

    static String access$3300(UIMineFocusAty aty, String value) {
        aty.cursor = value;
        return value;
    }

    static TextView access$3400(UIMineFocusAty aty) {
        return aty.editView;
    }

    static ArrayList access$3500(UIMineFocusAty aty) {
        return aty.focusList;
    }

    static MessageAdapter access$3600(UIMineFocusAty aty) {
        return aty.focusAdapter;
    }

    static ListView access$3700(UIMineFocusAty aty) {
        return aty.focusListView;
    }

    private void loadFollows() {
        // The users I follow, from the server.
        UserFansFocusPublishApi.loadUserFansFocusPublish(this, handler, userId);
    }

    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_focus);
    }

    @Override
    protected void initViews() {
        focusListView = (ListView) findViewById(R.id.lv_focus);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        countView = (TextView) findViewById(R.id.tv_count);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        editView = (TextView) findViewById(R.id.tv_edit);
    }

    @Override
    protected void initListeners() {
        UIMineFocusAty$1 click = new UIMineFocusAty$1(this);
        backButton.setOnClickListener(click);
        editView.setOnClickListener(click);
    }

    @Override
    protected void initData() {
        titleView.setText(R.string.label_follow);
        userId = new ShareHelper(this).getString("uid");
        focusList = new ArrayList<Device>();
        // The adapter is given the handler, where its MSG_UNFOLLOW messages are handled.
        focusAdapter = new MessageAdapter(this, focusList, handler);
        focusListView.setAdapter(focusAdapter);
        focusListView.setEmptyView(emptyLayout);
        // Runs last, after the list and the adapter it fills exist.
        loadFollows();
    }

}
