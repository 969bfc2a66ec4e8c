package com.normerio.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.normerio.ServerTest;
import com.normerio.data.action.DataActionGroup;
import com.normerio.lezaiqizhong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Search, the city picker, an event's details and sharing its link, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FindEventsTest extends ServerTest {

    /**
     * Registers a publisher and publishes one event in Hangzhou; the returned String is used as
     * the event's aid. Groups are passed as pipe-joined names, fees and limits, each with a
     * trailing pipe, and `groups` holds their count.
     */
    @SuppressWarnings("unchecked")
    private String publish(String title, String groups, String names, String fees, String limits) {
        // The title's hash picks the phone's last digits, so each title gets its own account.
        // Adding 9000 before the outer modulo keeps a negative remainder positive: a remainder of
        // -500 gives (1000 - 500 + 9000) % 10000 = 9500, so the phone is 13800009500.
        String uid = register("1380000" + (1000 + title.hashCode() % 9000 + 9000) % 10000);
        return (String) data("activity_publish", "userid", uid, "activitytitle", title, "activity_tags", "run|",
                "activity_address", "West Lake", "enrollname", "杭州", "activity_start_time", "2027-01-10 08:00:00",
                "activity_end_time", "2027-01-10 12:00:00", "activityeditorhtml", "<p>" + title + "</p>",
                "activity_join_group", names, "activity_join_pay", fees, "activity_join_num", limits, "groupsum", groups);
    }


    @Test
    public void searchFindsPublishedEventsAndPages() throws Exception {
        // Twelve matching events are one more page than the first page of ten holds, so paging
        // shows 10, then 12 after `pullUp`, then 10 again after `pullDown` reloads page one. "Hill
        // Walk" must never match the keyword.
        for (int i = 1; i <= 12; i++) {
            publish("Lake Run " + i, "1", "All", "0", "0");
        }
        publish("Hill Walk", "1", "All", "0", "0");
        UIActionSearchAty search = open(UIActionSearchAty.class, new Intent().putExtra("keyword", "Lake Run"));
        PullToRefreshListView results = search.findViewById(R.id.lv_result);
        ListView list = results.getRefreshableView();
        assertEquals(10, list.getAdapter().getCount());
        results.pullUp();
        settle();
        assertEquals(12, list.getAdapter().getCount());
        results.pullDown();
        settle();
        assertEquals(10, list.getAdapter().getCount());

        ((TextView) search.findViewById(R.id.et_search)).setText("Marathon");
        // A new search with a keyword no event has must empty the list and show `tv_empty`.
        search.newSearch();
        settle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void theCityListJumpsToALetterAndReturnsThePickedCity() throws Exception {
        // The located city comes from this property, and the finally block clears it so that later
        // tests don't inherit it.
        System.setProperty("lzqz.city", "杭州");
        try {
            UIActionCityLocationAty screen = open(UIActionCityLocationAty.class, new Intent());
            assertEquals("杭州", ((TextView) screen.findViewById(R.id.tv_located)).getText().toString());
            View bar = screen.findViewById(R.id.side_bar);
            long t = SystemClock.uptimeMillis();
            // The bar is split into 27 equal slots, and 7.5 slots down lands in the middle of slot
            // 7, which the assert expects to be "H". If the bar has no height yet, each slot
            // counts as 1 pixel, so y is 7.5.
            float h = 7.5f * Math.max(1f, bar.getHeight() / 27f);
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, h, 0));
            assertEquals("H", ((TextView) screen.findViewById(R.id.tv_letter_shown)).getText().toString());
            ListView cities = screen.findViewById(R.id.lv_city);
            // After the jump, the selected row is the first city under H; clicking the row after
            // it must finish the screen and return that city as the "city" extra.
            int first = cities.getSelectedItemPosition();
            assertEquals("哈尔滨", ((com.normerio.data.common.StringPair) cities.getItemAtPosition(first)).getFirst());

            cities.performItemClick(null, first + 1, first + 1);
            assertTrue(screen.isFinishing());
            assertEquals("海口", shadowOf(screen).getResultIntent().getStringExtra("city"));
        } finally {
            System.clearProperty("lzqz.city");
        }
    }

    @Test
    public void detailsShowTheGroupsAndTheLinkIsCopied() throws Exception {
        // Two groups: "Short" (fee 0, limit 10) and "Long" (fee 20, limit 0); the list must keep
        // this order.
        String aid = publish("Lake Run", "2", "Short|Long|", "0|20|", "10|0|");
        TestUIActionDetailsAty details = open(TestUIActionDetailsAty.class, new Intent().putExtra("aid", aid));
        assertEquals("Lake Run", ((TextView) details.findViewById(R.id.tv_summary)).getText().toString());
        ListView groups = details.findViewById(R.id.lv_groups);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("Long", ((DataActionGroup) groups.getAdapter().getItem(1)).name);

        // Share opens a pop-up, and its share-sheet entry starts the share screen with the same
        // aid. That start is only recorded, so the test opens the screen itself from the recorded
        // intent.
        details.findViewById(R.id.iv_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_share_sheet).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(aid, next.getStringExtra("aid"));
        UIActionShareAty share = open(UIActionShareAty.class, next);
        share.findViewById(R.id.tv_copy_link).performClick();
        settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying must put a link ending in this event's aid on the clipboard and then close the
        // share screen.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("aid=" + aid));
        assertTrue(share.isFinishing());
    }
}
