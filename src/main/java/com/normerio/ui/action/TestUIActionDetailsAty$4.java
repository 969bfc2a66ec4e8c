/*
 * Main-thread handler for four kinds of reply: the follow check, the follow toggle, the share link
 * and following the organiser. It reads the follow state from the message text, stores it as a
 * Boolean tag on the bottom bar and shows it in the bar's label. The bar's click and the more menu
 * later read that tag to choose between follow and unfollow. It stores the share link on the
 * activity and toasts the server's text on failure.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.ActivityFocusApi;
import com.normerio.net.api.UserFocusCheckApi;
import com.normerio.net.api2.GetUrlApi;
import com.normerio.net.api2.FocusUserApi;

class TestUIActionDetailsAty$4 extends Handler {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1731, 1732});
    }

    TestUIActionDetailsAty$4(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UserFocusCheckApi.MSG_OK:
            case ActivityFocusApi.MSG_OK: {
                // "1": the user follows the event; the bottom bar says so and keeps it as its tag.
                boolean following = "1".equals(msg.obj);
                LinearLayout bar = TestUIActionDetailsAty.access$6500(activity);
                // The tag must be a Boolean: onClick and showPopup test it with
                // Boolean.TRUE.equals, so any other value reads as not following.
                bar.setTag(following);
                ((TextView) bar.findViewById(R.id.tv_follow)).setText(following ? R.string.unfollow_event : R.string.follow_event);
                // Only the toggle reply toasts; the check made at start-up updates the bar without
                // a message.
                if (msg.what == ActivityFocusApi.MSG_OK) {
                    Toast.makeText(activity, following ? R.string.followed : R.string.unfollowed, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case GetUrlApi.MSG_OK:
                // Stored as the share link that getShareUrl and the other-apps share entry return.
                TestUIActionDetailsAty.access$6900(activity, (String) msg.obj);
                break;
            case FocusUserApi.MSG_OK:
        Toast.makeText(activity, R.string.followed, Toast.LENGTH_SHORT).show();
        break;
    case FocusUserApi.MSG_FAIL:
    case ActivityFocusApi.MSG_FAIL:
                Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
