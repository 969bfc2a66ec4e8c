/*
 * Covers a top-up that ends unpaid through the WeChat pay entry, a certification screen that
 * uploads two photos, and avatar clipping. login registers a user and puts only its uid in the
 * session. picture writes blank PNG files into the cache directory to use as chosen images.
 * Uploads finish off the main thread, so untilFinishing pumps the main looper until the screen
 * finishes or 20 seconds pass.
 */
package com.normerio.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.normerio.ServerTest;
import com.normerio.headerphoto.ClipActivity;
import com.normerio.lezaiqizhong.R;
import com.normerio.lezaiqizhong.wxapi.WXPayEntryActivity;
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
import java.util.Map;

/** Top-up through the WeChat pay stand-in, certification photos, avatar clipping. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndPhotosTest extends ServerTest {
    private final ShareHelper session = new ShareHelper(RuntimeEnvironment.getApplication());

    @SuppressWarnings("unchecked")
    private String login() {
        // Only the uid is written, with no token or phone.
        String uid = register("13800000131");
        session.putString("uid", uid);
        return uid;
    }


    /**
     * Writes a blank ARGB_8888 bitmap of the given size as PNG at quality 100; try-with-resources
     * closes the stream before the file is used.
     */
    private static File picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the activity finishes (uploads run on the OSS SDK's threads). */
    private static void untilFinishing(Activity activity) throws InterruptedException {
        // The loop ends at the deadline without failing, so callers still assert isFinishing
        // afterwards.
        long end = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            // Idling runs the callbacks that upload threads posted, and the short sleep gives
            // those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTopUpEndsUnpaidThroughTheWeChatStandIn() throws Exception {
        String uid = login();
        UISportMoneyTupUpAty topUp = open(UISportMoneyTupUpAty.class, new Intent());
        GridView amounts = topUp.findViewById(R.id.gv_amounts);
        // The grid offers six amounts, and position 2 picks the third.
        assertEquals(6, amounts.getAdapter().getCount());
        amounts.performItemClick(null, 2, 2);
        topUp.findViewById(R.id.btn_confirm).performClick();
        // ll_weixin in the payment dialog picks WeChat as the way to pay.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        settle();

        Intent answer = shadowOf(topUp).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, answer);
        assertEquals(entry.getString(R.string.unpaid), ((TextView) entry.findViewById(R.id.tv_result)).getText().toString());
        // Idling after the pay entry opens lets the top-up screen receive the result and update
        // tv_tip.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(topUp.getString(R.string.unpaid), ((TextView) topUp.findViewById(R.id.tv_tip)).getText().toString());
        // An unpaid top-up leaves the balance at 0.
        assertEquals(0, ((Number) ((Map<String, Object>) data("getusermoney", "uid", uid)).get("money")).intValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void certificationUploadsBothPhotosAndSubmitsButNotWithoutAName() throws Exception {
        String uid = login();
        UIMineCertificationAty screen = open(UIMineCertificationAty.class, new Intent());
        // The loop runs twice, front then back; each pass opens the photo menu, picks item 1 and
        // returns a file picture as that item's result.
        for (String side : new String[]{"front.png", "back.png"}) {
            screen.findViewById(R.id.iv_add_photo).performClick();
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(menu).clickOnItem(1);
            // receiveResult answers the started intent with RESULT_OK and the file's Uri as data.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture(side, 80, 50))));
        }
        ((EditText) screen.findViewById(R.id.et_id)).setText("330102199001011234");
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(screen.getString(R.string.tip_name_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_name)).setText("Li Lei");
        screen.findViewById(R.id.tv_submit).performClick();
        // The submit waits for both uploads, so the screen finishes only after they end.
        untilFinishing(screen);
        assertTrue(screen.isFinishing());
        // A certified value of "1" in userinfo shows the server accepted the submission.
        assertEquals("1", ((Map<String, Object>) data("userinfo", "uid", uid)).get("certified"));
    }

    @Test
    public void clippingSavesASquareAvatarAndUploadsIt() throws Exception {
        login();
        // The source picture is 300 by 200, so a square result shows the clip cut it down.
        ClipActivity clip = open(ClipActivity.class, new Intent().putExtra("path", picture("photo.png", 300, 200).getPath()));
        clip.findViewById(R.id.tv_ok).performClick();
        untilFinishing(clip);
        // The result intent carries both the local path of the saved file and the uploaded
        // headurl.
        Intent result = shadowOf(clip).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("path"));
        assertEquals(saved.getWidth(), saved.getHeight());
        assertFalse(result.getStringExtra("headurl").isEmpty());
    }
}
