/*
 * Exercises the text widgets, image helpers, DialogUtils dialogs, StreamParser, ItemComparator and
 * PermissionReceiver on a bare Robolectric activity. Dialogs report clicks through a main-looper
 * Handler whose messages are copied into the sent list. tap clicks a view in the most recent
 * dialog, idles the looper so posted messages arrive, and removes and returns the newest code.
 * Because only that last message is taken, each expectation assumes one code per click; any
 * earlier ones stay in sent.
 */
package com.normerio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.normerio.data.common.StringPair;
import com.normerio.lezaiqizhong.R;
import com.normerio.widget.CollapsibleTextView;
import com.normerio.widget.EmojiEditText;
import com.normerio.widget.ExpandableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The utilities, widgets and DialogUtils' dialogs, through the real classes. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsAndDialogsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * activity and an empty sent list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Message> sent = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The looper recycles a Message once handleMessage returns, clearing its fields, so a
            // copy is stored instead of msg itself.
            sent.add(Message.obtain(msg));
        }
    };

    /**
     * Returns -1 when the click sent nothing, so a missing message fails the assertion instead of
     * throwing on an empty list.
     */
    private int tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sent.isEmpty() ? -1 : sent.remove(sent.size() - 1).what;
    }

    /**
     * Each widget is checked in turn on the same activity; setContentView swaps in the next widget
     * before it is measured.
     */
    @Test
    public void textWidgetsTurnAwayEmojiAndLongTextAndCollapse() {
        EmojiEditText emoji = new EmojiEditText(activity);
        emoji.setText("abc");
        // The surrogate pair is one emoji code point (U+1F600); the append must be rejected,
        // leaving "abc" and a tip_no_emoji toast.
        emoji.append("\uD83D\uDE00");
        assertEquals("abc", emoji.getText().toString());
        assertEquals(activity.getString(R.string.tip_no_emoji), ShadowToast.getTextOfLatestToast());

        EditText limited = new EditText(activity);
        limited.addTextChangedListener(new InputLengthWatcher(activity, limited, 4, ""));
        limited.setText("abcd");
        // With a limit of 4, "abcd" fits, but appending "e" would make 5 characters, so the text
        // must stay "abcd" and the toast is formatted with 4.
        limited.append("e");
        assertEquals("abcd", limited.getText().toString());
        assertEquals(activity.getString(R.string.tip_too_long, 4), ShadowToast.getTextOfLatestToast());

        CollapsibleTextView collapsible = new CollapsibleTextView(activity);
        activity.setContentView(collapsible);
        collapsible.setText("1\n2\n3\n4\n5\n6");
        // The view is measured at exactly 400 px wide with free height and then laid out by hand,
        // and the looper is idled before the line limit is read.
        collapsible.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        collapsible.layout(0, 0, 400, collapsible.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = (TextView) collapsible.getChildAt(0);
        TextView status = (TextView) collapsible.getChildAt(1);
        // Six lines of text exceed the collapsed limit, so the content shows 3 lines and the
        // status view offers "spread"; a click lifts the limit to Integer.MAX_VALUE.
        assertEquals(3, content.getMaxLines());
        assertEquals(activity.getString(R.string.spread), status.getText().toString());
        status.performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertEquals(activity.getString(R.string.collapse), status.getText().toString());

        ExpandableTextView expandable = new ExpandableTextView(activity);
        activity.setContentView(expandable);
        final boolean[] opened = {false};
        // A one-element array holds the state because a lambda can only capture effectively final
        // locals; it keeps the last isExpanded reported.
        expandable.setOnExpandStateChangeListener((view, isExpanded) -> opened[0] = isExpanded);
        expandable.setText("1\n2\n3\n4\n5\n6");
        expandable.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        expandable.layout(0, 0, 400, expandable.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        TextView toggle = (TextView) expandable.getChildAt(1);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(3, ((TextView) expandable.getChildAt(0)).getMaxLines());
        toggle.performClick();
        // Advances the main looper's clock by two seconds so any delayed work posted by the click
        // has run before the flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(opened[0]);
        assertEquals(activity.getString(R.string.collapse), toggle.getText().toString());
    }

    @Test
    public void imageHelpersShrinkPicturesAndTrackUploads() throws Exception {
        File picture = new File(activity.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 1600 x 800 picture is written at full PNG quality so it exceeds the 400 x 400
            // bound on both sides.
            Bitmap.createBitmap(1600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String small = new ImageCompressor().compress(picture.getPath(), 400, 400);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the bounds are decoded, which reads the dimensions without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(small, bounds);
        // Any size within 400 x 400 passes; outWidth > 0 rules out a file that failed to decode,
        // which leaves outWidth at -1.
        assertTrue(bounds.outWidth <= 400 && bounds.outHeight <= 400 && bounds.outWidth > 0);
        assertEquals(picture.getPath(), ImageUtils.getPathFromUri(activity, android.net.Uri.fromFile(picture)));

        // A singleton, so these lists live on across tests in the same process; the exact result
        // below holds only if they start empty.
        ImageListManager images = ImageListManager.getInstance();
        images.getSelectedImages().addAll(Arrays.asList("a.png", "b.png"));
        images.getUploadedImages().add("a.png");
        // Pending means selected but not uploaded: [a.png, b.png] minus [a.png] leaves [b.png].
        assertEquals(Collections.singletonList("b.png"), images.getPendingImages());
    }

    @Test
    public void everyDialogOpensWithItsLayoutAndSendsItsCodes() {
        // Every show call opens a new dialog and tap acts on the newest one, so each expected code
        // belongs to the dialog shown just before it.
        DialogUtils.showGoOutDialog(activity, "leave?", "yes", "no", handler);
        assertEquals(1, tap(R.id.tv_positive));
        DialogUtils.showGoOutDialog(activity, "leave?", "yes", "no", handler);
        assertEquals(2, tap(R.id.tv_nagetive));
        // The variant takes its codes as arguments, so the positive button sends 7 here instead of
        // 1.
        DialogUtils.showGoOutDialogWithCodes(activity, "leave?", "yes", "no", handler, 7, 8);
        assertEquals(7, tap(R.id.tv_positive));
        DialogUtils.showChangePasswordDialog(activity, handler);
        assertEquals(9, tap(R.id.tv_determine));
        DialogUtils.showChangePasswordNoDialog(activity, handler);
        assertEquals(5, tap(R.id.tv_determine));
        DialogUtils.showPaymentDialog(activity, handler, "10");
        assertEquals(10, tap(R.id.ll_pay));
        DialogUtils.showPaymentDialog(activity, handler, "10");
        assertEquals(11, tap(R.id.ll_weixin));
        // A fresh dialog is shown for each pair of view id and expected code, so each tap lands on
        // a dialog in its opening state.
        for (int[] code : new int[][]{{R.id.TextView, 1}, {R.id.determine, 2}, {R.id.cancel, 3}}) {
            DialogUtils.showPublicDialog(activity, handler, "t", "d", "c");
            assertEquals(code[1], tap(code[0]));
        }
        for (int[] code : new int[][]{{R.id.tv_aty, 1}, {R.id.tv_nikename, 2}, {R.id.tv_agreement, 3}, {R.id.tv_refuse, 4}}) {
            DialogUtils.showApplyForExitDialog(activity, handler, "t", "time", "name", "aty", "reason");
            assertEquals(code[1], tap(code[0]));
        }
        DialogUtils.showExitSignUpResultDialog(activity, handler, "t", "time", "name", "aty", "reason", "d", "r");
        assertEquals(2, tap(R.id.tv_nikename));
        DialogUtils.showOneButtonDialog(activity, "ok?", handler);
        assertEquals(1, tap(R.id.tv_positive));
        DialogUtils.showActivityInfoDialog(handler, activity, "t", "time", "aty", "info");
        assertEquals(1, tap(R.id.tv_aty));
        for (int[] code : new int[][]{{R.id.tv_user_bank_info, 19}, {R.id.rl_sport, 18}, {R.id.ll_weixin, 16}}) {
            DialogUtils.showPayWayDialog(activity, handler, "r", "10", "bank", "5", "1");
            assertEquals(code[1], tap(code[0]));
        }
        for (int[] code : new int[][]{{R.id.rl_qq, 13}, {R.id.rl_wx, 32}, {R.id.rl_friend, 33}, {R.id.tv_link, 34}}) {
            DialogUtils.showShareDialog(activity, handler);
            assertEquals(code[1], tap(code[0]));
        }
        for (int[] code : new int[][]{{R.id.ll_details, 36}, {R.id.ll_info, 37}, {R.id.ll_exit, 38}}) {
            DialogUtils.showActivityChooseDialog(activity, handler);
            assertEquals(code[1], tap(code[0]));
        }
        DialogUtils.showRefuseReasonDialog(activity, handler);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("full");
        assertEquals(39, tap(R.id.tv_positive));

        DialogUtils.showPasswordDialog(activity, handler);
        Dialog password = ShadowDialog.getLatestDialog();
        EditText digits = password.findViewById(R.id.et_password);
        // Typing back from three digits to two must reset the tv_psc box to password_default.
        digits.setText("123");
        digits.setText("12");
        // getCreatedFromResId gives the resource id the drawable was loaded from.
        assertEquals(shadowOf(password.findViewById(R.id.tv_psc).getBackground()).getCreatedFromResId(), R.drawable.password_default);
        digits.setText("123456");
        // No tap here: the sixth digit itself is expected to post the message, and idling delivers
        // it to sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) password.findViewById(R.id.tv_psf)).getText().toString());
        Message entered = sent.remove(sent.size() - 1);
        assertEquals(20, entered.what);
        // The message carries code 20 with the entered digits as its obj, and tv_psf is expected
        // to be cleared.
        assertEquals("123456", entered.obj);
    }

    @Test
    public void thePayWayDialogGreysEachIconAsItselfWhenDisabled() {
        // With "2" as the last argument, each payment icon must show its own grey drawable, pay as
        // ic_gray_pay and weixin as ic_gray_weixin.
        DialogUtils.showPayWayDialog(activity, handler, "r", "10", "bank", "5", "2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView pay = dialog.findViewById(R.id.iv_pay);
        ImageView weixin = dialog.findViewById(R.id.iv_weixin);
        assertEquals(R.drawable.ic_gray_pay, shadowOf(pay.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_gray_weixin, shadowOf(weixin.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheLeaveDialogIsTallerThanWide() {
        Dialog dialog = DialogUtils.showGoOutDialog(activity, "leave?", "yes", "no", handler);
        View layout = dialog.findViewById(R.id.ll_out_dialog);
        assertTrue(layout.getLayoutParams().width < layout.getLayoutParams().height);
    }

    @Test
    public void parsersAndReceiversReadWhatTheyAreGiven() {
        // The JSON object is flattened to strings: the number 3 becomes "3" and the array keeps
        // its JSON text.
        Map<String, String> map = new StreamParser().parse(new ByteArrayInputStream(
                "{\"uid\":\"7\",\"count\":3,\"tags\":[\"a\"]}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("7", map.get("uid"));
        assertEquals("3", map.get("count"));
        assertEquals("[\"a\"]", map.get("tags"));

        List<StringPair> cities = new ArrayList<>();
        for (String[] city : new String[][]{{"上海", "shanghai"}, {"#1", "#1"}, {"北京", "beijing"}}) {
            StringPair pair = new StringPair();
            pair.setFirst(city[0]);
            pair.setSecond(city[1]);
            cities.add(pair);
        }
        Collections.sort(cities, new ItemComparator());
        // The expected order puts 北京 ahead of 上海, as beijing sorts before shanghai, and the "#1"
        // entry last.
        assertEquals("北京", cities.get(0).getFirst());
        assertEquals("#1", cities.get(2).getFirst());

        final List<String> heard = new ArrayList<>();
        PermissionReceiver receiver = new PermissionReceiver(new PermissionReceiver.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                heard.add("granted");
            }

            @Override
            public void onPermissionDenied() {
                heard.add("denied");
            }
        }, activity);
        receiver.register();
        android.support.v4.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent(PermissionReceiver.ACTION_PERMISSION).putExtra("granted", true));
        // The second broadcast, sent after unregister and without the extra, must not reach the
        // listener, so heard holds just the one "granted".
        receiver.unregister();
        android.support.v4.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent(PermissionReceiver.ACTION_PERMISSION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("granted"), heard);
    }
}
