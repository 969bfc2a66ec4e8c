/*
 * Drives the fan, follow and report screens under Robolectric through helpers inherited from
 * ServerTest: users come from register, a follow relation is created or queried with data calls,
 * and each screen is started with open. Before a screen is opened the acting user's uid is written
 * into the ShareHelper preferences, and its results are read back from the list adapter's rows, a
 * TextView or the latest toast. settle() runs between a click and the assertions on what that
 * click caused.
 */
package com.normerio.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.normerio.ServerTest;
import com.normerio.data.model.UserRow;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Fans, follows and reports against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest extends ServerTest {
    /**
     * Built on the application context; each test writes "uid" here before calling open, and the
     * assertions that follow expect the opened screen to act as that user.
     */
    private final ShareHelper session = new ShareHelper(RuntimeEnvironment.getApplication());



    /**
     * The cast assumes the list's adapter holds UserRow items; any other item type fails with a
     * ClassCastException.
     */
    private static UserRow row(Activity activity, int list, int position) {
        return (UserRow) ((ListView) activity.findViewById(list)).getAdapter().getItem(position);
    }

    /**
     * The fan follows the star once, so the star's fan list and the fan's follow list should each
     * hold the other user at position 0.
     */
    @Test
    public void aFollowShowsInBothUsersListsAndUnfollowRemovesIt() throws Exception {
        String fan = register("13800000051");
        String star = register("13800000052");
        data("focusotheruser", "uid", fan, "uuid", star);

        session.putString("uid", star);
        UIMineFansAty fans = open(UIMineFansAty.class, new Intent());
        assertEquals(fan, row(fans, R.id.lv_fans, 0).uid);
        // fans_count is formatted with two numbers; with exactly one fan the expected text is
        // built from 1 and 0.
        assertEquals(fans.getString(R.string.fans_count, 1, 0), ((TextView) fans.findViewById(R.id.tv_count)).getText());

        session.putString("uid", fan);
        UIMineFocusAty follows = open(UIMineFocusAty.class, new Intent());
        ListView list = follows.findViewById(R.id.lv_focus);
        assertEquals(star, row(follows, R.id.lv_focus, 0).uid);
        // The edit toggle is clicked before the row action, the order in which the screen is meant
        // to be used.
        follows.findViewById(R.id.tv_edit).performClick();
        // getView(0, null, list) builds a fresh row view for position 0 so its tv_action can be
        // clicked directly.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_action).performClick();
        settle();
        assertEquals(0, list.getAdapter().getCount());
        // Querying is_attention for the same pair after the unfollow is expected to answer "0".
        assertEquals("0", data("is_attention", "uid", fan, "uuid", star));
    }

    /**
     * Opened for user a with type "follow", so the list should show whom a follows, here only b,
     * and the count reads "1".
     */
    @Test
    public void anotherUsersFollowsAreListed() throws Exception {
        String a = register("13800000061");
        String b = register("13800000062");
        data("focusotheruser", "uid", a, "uuid", b);
        UIUserFansAty screen = open(UIUserFansAty.class, new Intent()
                .putExtra("uid", a).putExtra("nickname", "A").putExtra("type", "follow"));
        assertEquals(b, row(screen, R.id.lv_users, 0).uid);
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void aReportNeedsAReasonAndIsSentWithTwo() throws Exception {
        String reporter = register("13800000071");
        String target = register("13800000072");
        session.putString("uid", reporter);
        UIReportAty report = open(UIReportAty.class, new Intent().putExtra("uid", target).putExtra("nickname", "B"));
        report.findViewById(R.id.tv_submit).performClick();
        settle();
        // Submitting with no box checked must be refused with the tip_report_empty toast, and
        // nothing is sent.
        assertEquals(report.getString(R.string.tip_report_empty), ShadowToast.getTextOfLatestToast());

        ((CheckBox) report.findViewById(R.id.cb_reason1)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.cb_reason2)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.cb_reason3)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.cb_reason3)).setChecked(false);
        // Reasons 1 to 3 were checked and reason 3 then cleared, so exactly two reasons are set
        // when this submit runs.
        report.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(report.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        // isFinishing() is true once the screen has called finish() after the report went through.
        assertTrue(report.isFinishing());
    }
}
