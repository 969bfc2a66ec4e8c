/*
 * Exercises the organiser's list of published events, the per-group member view and event
 * deletion. publish posts an event with two free groups for the organiser set at the start of each
 * test, and gid reads one group's id back from the event detail by index. Members are added by
 * calling joinactivity directly before the screen opens, and the session uid is set to the
 * organiser before each screen is opened.
 */
package com.normerio.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.normerio.ServerTest;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The organiser's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrganiserScreensTest extends ServerTest {
    private final ShareHelper session = new ShareHelper(RuntimeEnvironment.getApplication());
    /**
     * Set by each test before publish is called, since publish sends it as the userid.
     */
    private String organiser;


    /**
     * Fields use "|" separators with a trailing one: groups "Short" and "Long", each with a fee of
     * "0" and a join number of "0".
     */
    private String publish(String title) {
        return (String) data("activity_publish", "userid", organiser, "activitytitle", title, "activity_tags", "",
                "activity_join_group", "Short|Long|", "activity_join_pay", "0|0|", "activity_join_num", "0|0|");
    }

    @SuppressWarnings("unchecked")
    private String gid(String aid, int group) {
        // group is an index into the detail's "groups" list: 0 is "Short" and 1 is "Long".
        return (String) ((Map<String, Object>) ((List<Object>) ((Map<String, Object>) data("acit", "aid", aid, "uid", ""))
                .get("groups")).get(group)).get("gid");
    }


    @Test
    public void myEventsListThePublishedOnesAndPage() throws Exception {
        organiser = register("13800000101");
        for (int i = 1; i <= 12; i++) {
            publish("Run " + i);
        }
        session.putString("uid", organiser);
        UIMineActivitiesReleaseAty screen = open(UIMineActivitiesReleaseAty.class, new Intent());
        PullToRefreshListView list = screen.findViewById(R.id.lv_events);
        // Twelve events are published, but the first load lists 10 of them.
        assertEquals(10, list.getRefreshableView().getAdapter().getCount());
        list.pullUp();
        settle();
        // Pulling up loads the remaining two, for 12 in all.
        assertEquals(12, list.getRefreshableView().getAdapter().getCount());
        // Tapping position 11 opens the management screen.
        list.getRefreshableView().performItemClick(null, 11, 11);
        assertEquals(UIMineActivityManagementAty.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void managementShowsEachGroupsMembers() throws Exception {
        organiser = register("13800000111");
        String aid = publish("Lake Run");
        String a = register("13800000112");
        String b = register("13800000113");
        // Ann joins group 0 and Bob joins group 1, so each group holds one member.
        data("joinactivity", "uid", a, "gid", gid(aid, 0), "aid", aid, "userrename", "Ann", "userphone", "13800000112");
        data("joinactivity", "uid", b, "gid", gid(aid, 1), "aid", aid, "userrename", "Bob", "userphone", "13800000113");
        session.putString("uid", organiser);
        UIMineActivityManagementAty screen = open(UIMineActivityManagementAty.class, new Intent().putExtra("aid", aid));
        ExpandableListView groups = screen.findViewById(R.id.elv_groups);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        // Children are ActivityDetail objects, read here through their userrename field.
        assertEquals("Bob", ((com.normerio.data.model.ActivityDetail) adapter.getChild(1, 0)).userrename);

        groups.expandGroup(1);
        // With group 0 collapsed and group 1 expanded, flat position 0 is group 0, position 1 is
        // group 1 and position 2 is Bob.
        groups.performItemClick(null, 2, 0);
        settle();
        Intent decide = shadowOf(screen).getNextStartedActivity();
        assertEquals(UIRefusedSignUpAty.class.getName(), decide.getComponent().getClassName());
        assertEquals("Bob", decide.getStringExtra("name"));
        // Status 0 is passed for a sign-up that has not been decided yet; -1 is the default if the
        // extra were missing.
        assertEquals(0, decide.getIntExtra("status", -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deleteAsksFirstAndTakesTheEventAway() throws Exception {
        organiser = register("13800000121");
        String aid = publish("Lake Run");
        session.putString("uid", organiser);
        UIMyReleasedAtyInfo screen = open(UIMyReleasedAtyInfo.class, new Intent().putExtra("aid", aid).putExtra("title", "Lake Run"));
        screen.findViewById(R.id.tv_delete).performClick();
        settle();
        // Tapping delete alone removes nothing; the event is still listed until the dialog is
        // confirmed.
        assertEquals(1, ((List<Object>) data("myactivity", "userid", organiser, "type", "1", "pagenum", "1")).size());
        ShadowDialog.getLatestDialog().findViewById(R.id.determine).performClick();
        settle();
        assertTrue(screen.isFinishing());
        // After confirming, the event is gone from both the organiser's list and a search for its
        // title.
        assertEquals(0, ((List<Object>) data("myactivity", "userid", organiser, "type", "1", "pagenum", "1")).size());
        assertEquals(0, ((List<Object>) data("searchactivity", "searchkey", "Lake", "dw_address", "", "pagenum", "1")).size());
    }
}
