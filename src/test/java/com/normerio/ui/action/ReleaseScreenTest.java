package com.normerio.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.normerio.ServerTest;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.DateTimePickerDialog;
import com.normerio.utils.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Publishing an event from the release screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseScreenTest extends ServerTest {

    /**
     * Writes a uid and phone into the app's shared settings before the screen is created, so the
     * screen starts as that registered user.
     */
    private UIActionReleaseAction open() throws InterruptedException {
        ShareHelper session = new ShareHelper(RuntimeEnvironment.getApplication());
        session.putString("uid", register("13800000081"));
        session.putString("phone", "13800000081");
        return open(UIActionReleaseAction.class, new Intent());
    }

    /** Picks the event's times: the start as offered, the end a year later. */
    private static void pickTimes(UIActionReleaseAction screen) {
        // The first dialog is the start-time picker, accepted as offered. Idling lets the end-time
        // dialog appear, so the second `getLatestDialog` returns that one rather than the first.
        screen.findViewById(R.id.rl_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog end = ShadowDialog.getLatestDialog();
        drag(end.findViewById(R.id.year_pv), 1);
        end.findViewById(R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a picker up by rows (a fifth of its height each). */
    private static void drag(View picker, int rows) {
        // Each row is a fifth of the picker's height in whole pixels: a 250-pixel picker gives 50
        // pixels per row. A picker not yet laid out falls back to 1 pixel per row, and the touch
        // starts at y = 100.
        rows *= Math.max(1, picker.getHeight() / 5);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 100 - rows, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 100 - rows, 0));
    }

    /**
     * Fills the group dialog's three fields and confirms it, then idles so the new group reaches
     * the screen before the next call.
     */
    private static void addGroup(UIActionReleaseAction screen, String name, String fee, String limit) {
        screen.findViewById(R.id.rl_fee).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_group_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_group_fee)).setText(fee);
        ((EditText) dialog.findViewById(R.id.et_group_limit)).setText(limit);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEventWithTwoGroupsAndALabelIsPublishedAndFound() throws Exception {
        UIActionReleaseAction screen = open();
        ((EditText) screen.findViewById(R.id.et_title)).setText("Lake Run");
        ((EditText) screen.findViewById(R.id.et_address)).setText("West Lake");

        pickTimes(screen);

        // Clicks each row of the city dialog whose text ends with 杭州.
        screen.findViewById(R.id.rl_city).performClick();
        ListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.lv_city);
        for (int i = 0; i < cities.getCount(); i++) {
            if (cities.getItemAtPosition(i).toString().endsWith("杭州")) {
                cities.performItemClick(null, i, i);
            }
        }
        addGroup(screen, "Short", "0", "10");
        addGroup(screen, "Long", "20", "0");

        screen.findViewById(R.id.rl_label).performClick();
        Dialog labels = ShadowDialog.getLatestDialog();
        ((EditText) labels.findViewById(R.id.et_label)).setText("running");
        labels.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The bottom bar publishes. On success the toast says "published" and the screen finishes.
        screen.findViewById(R.id.ll_bottom).performClick();
        settle();
        assertEquals(screen.getString(R.string.published), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // The server must find exactly one event under the label in that city. Fetching it by aid
        // then shows the stored title, the city as the code the assert expects, both groups, and
        // the label with a trailing pipe.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> found = (List<Map<String, Object>>) data("searchactivity",
                "searchkey", "running", "dw_address", "杭州", "pagenum", "1");
        assertEquals(1, found.size());
        @SuppressWarnings("unchecked")
        Map<String, Object> event = (Map<String, Object>) data("acit", "aid", (String) found.get(0).get("aid"), "uid", "");
        assertEquals("Lake Run", event.get("activitytitle"));
        assertEquals("330100", event.get("city_picker"));
        assertEquals(2, ((List<?>) event.get("groups")).size());
        assertEquals("running|", event.get("activity_tags"));
    }

    @Test
    public void aPickedCoverIsUploadedToTheImageHostAndPublished() throws Exception {
        UIActionReleaseAction screen = open();
        // A small real PNG in the cache directory stands as the photo that the other app returns.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(R.id.iv_cover).performClick();
        // Tapping the cover starts another app's screen; answering it with the file's URI hands
        // the screen the picture.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        ((EditText) screen.findViewById(R.id.et_title)).setText("Cover Ride");
        ((EditText) screen.findViewById(R.id.et_address)).setText("Bund");
        pickTimes(screen);
        screen.findViewById(R.id.rl_city).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_city)).performItemClick(null, 2, 2);
        addGroup(screen, "All", "0", "0");

        screen.findViewById(R.id.ll_bottom).performClick();
        // The loop polls the looper for up to 20 seconds until the screen finishes, and the assert
        // shows the latest toast if it never does.
        long until = System.currentTimeMillis() + 20000;
        while (!screen.isFinishing() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> found = (List<Map<String, Object>>) data("searchactivity",
                "searchkey", "Cover Ride", "dw_address", "", "pagenum", "1");
        // The stored cover must be a path under "cover/" that the server serves with a non-empty
        // body.
        String cover = (String) found.get(0).get("activity_point_img");
        assertTrue(cover, cover.startsWith("cover/"));
        try (InputStream in = new URL(serverUrl + "/" + cover).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        // Publishing with no title must show the empty-title tip and keep the screen open.
        UIActionReleaseAction screen = open();
        screen.findViewById(R.id.ll_bottom).performClick();
        settle();
        TextView tip = screen.findViewById(R.id.tv_tip);
        assertEquals(screen.getString(R.string.tip_title_empty), tip.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void thePickedDateIsPostedWithADayClampedToTheMonth() {
        List<Message> posted = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles each message after handling it, so a copy is kept.
                posted.add(Message.obtain(msg));
            }
        };
        // The picker starts on January 31, 2027. One row down on the month gives February, whose
        // last day in 2027 is the 28th, so the day is clamped. The "3" passed in comes back as
        // `arg1`.
        DateTimePickerDialog.showDateTimePicker(RuntimeEnvironment.getApplication(), "2027-01-31 08:30:00", "3", handler);
        Dialog dialog = ShadowDialog.getLatestDialog();
        drag(dialog.findViewById(R.id.month_pv), 1);
        dialog.findViewById(R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, posted.get(0).arg1);
        assertEquals("2027-02-28 08:30:00", posted.get(0).obj);
    }
}
