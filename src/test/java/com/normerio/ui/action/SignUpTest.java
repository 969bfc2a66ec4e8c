/*
 * Drives the sign-up form, the quit screen and the organiser's refusal screen under Robolectric,
 * and checks each outcome by querying the server through data. Each test starts with event, which
 * registers an organiser and a runner, publishes a one-group event with the given fee, reads that
 * group's id and puts the runner's uid in the session. form and the other screens are then opened
 * with the ids event stored in the fields. The refusal test overwrites the session uid with the
 * organiser's after event, so the screen acts for the organiser.
 */
package com.normerio.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normerio.ServerTest;
import com.normerio.lezaiqizhong.R;
import com.normerio.lezaiqizhong.wxapi.WXPayEntryActivity;
import com.normerio.ui.user.UIExitSignUpAty;
import com.normerio.ui.user.UIRefusedSignUpAty;
import com.normerio.utils.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Signing up, quitting and the organiser's answer, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ServerTest {
    /**
     * Built on the application context, so a uid written here is already stored when a screen is
     * opened afterwards.
     */
    private final ShareHelper session = new ShareHelper(RuntimeEnvironment.getApplication());
    /**
     * These four ids are null until event runs, so every test calls event before anything that
     * reads them.
     */
    private String organiser;
    private String runner;
    private String aid;
    private String gid;

    @SuppressWarnings("unchecked")
    private void event(String fee) {
        organiser = register("13800000091");
        runner = register("13800000092");
        // Publishes one group named "All", with the caller's fee and a join number of "0"; the
        // result is cast to String and kept as the activity id.
        aid = (String) data("activity_publish", "userid", organiser, "activitytitle", "Lake Run", "activity_tags", "",
                "activity_join_group", "All", "activity_join_pay", fee, "activity_join_num", "0", "join_other_limit", "");
        // Reads the event detail with an empty uid, then takes the "gid" of the first entry in its
        // "groups" list; a missing or empty list would throw here rather than leave gid null.
        gid = (String) ((Map<String, Object>) ((List<Object>) ((Map<String, Object>) data("acit", "aid", aid, "uid", ""))
                .get("groups")).get(0)).get("gid");
        // The runner becomes the session user, so the form signs up the runner and not the
        // organiser.
        session.putString("uid", runner);
    }


    /**
     * The fee extra is passed apart from the published fee, so each test gives form and event the
     * same value.
     */
    private TestSignUpDataWrite form(String fee) throws InterruptedException {
        return open(TestSignUpDataWrite.class, new Intent().putExtra("aid", aid).putExtra("gid", gid)
                .putExtra("groupname", "All").putExtra("fee", fee).putExtra("publishuid", organiser).putExtra("issportmoney", "0"));
    }

    /**
     * Each child of ll_rows is a row ViewGroup whose child at index 1 is the EditText; row 0 takes
     * the name and row 1 the phone in these tests.
     */
    private static void fill(Activity form, int row, String text) {
        LinearLayout rows = form.findViewById(R.id.ll_rows);
        ((EditText) ((ViewGroup) rows.getChildAt(row)).getChildAt(1)).setText(text);
    }

    private void submitAndConfirm(TestSignUpDataWrite form) throws InterruptedException {
        form.findViewById(R.id.tv_submit).performClick();
        // A confirmation popup only appears when the form passes its checks, so the null and
        // isShowing guard lets a refused submit go straight on to settle.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        }
        // Runs even when no popup was confirmed, so any work started by the click finishes before
        // the caller asserts.
        settle();
    }

    @Test
    public void aSignUpWithItsTwoFieldsShowsInTheGroup() throws Exception {
        event("0");
        TestSignUpDataWrite form = form("0");
        LinearLayout rows = form.findViewById(R.id.ll_rows);
        // Two rows, one for the name and one for the phone.
        assertEquals(2, rows.getChildCount());
        fill(form, 0, "Han Meimei");
        fill(form, 1, "13800000092");
        submitAndConfirm(form);
        // A free sign-up needs no payment step, so the form finishes as soon as the join succeeds.
        assertTrue(form.isFinishing());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> members = (List<Map<String, Object>>) data("activigrouppeoples", "gid", gid);
        assertEquals("Han Meimei", members.get(0).get("userrename"));
    }

    @Test
    public void aMissingFieldIsRefusedAndAFeeStaysUnpaidWithoutWeChat() throws Exception {
        event("20");
        TestSignUpDataWrite form = form("20");
        fill(form, 0, "Han Meimei");
        fill(form, 1, "");
        submitAndConfirm(form);
        // The toast text is the tip_field_missing format filled with the phone field's label, so a
        // different missing field would give a different message.
        assertEquals(form.getString(R.string.tip_field_missing, form.getString(R.string.field_phone)), ShadowToast.getTextOfLatestToast());

        fill(form, 1, "13800000092");
        submitAndConfirm(form);
        // The order goes to the WeChat stand-in, which answers through the pay entry: unpaid.
        Intent answer = shadowOf(form).getNextStartedActivity();
        // The started activity is the pay entry, not a result screen of the form itself.
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        open(WXPayEntryActivity.class, answer);
        // The unpaid state shows on the form's own tv_state after the pay entry reports back.
        assertEquals(form.getString(R.string.unpaid), ((TextView) form.findViewById(R.id.tv_state)).getText().toString());
        // An unpaid fee leaves the group with no members.
        assertEquals(0, ((List<?>) data("activigrouppeoples", "gid", gid)).size());
    }

    @Test
    public void aSignedUpUserQuitsWithAReason() throws Exception {
        event("0");
        // Joins through the server directly, skipping the form, so this test covers quitting only.
        data("joinactivity", "uid", runner, "gid", gid, "aid", aid, "userrename", "Han", "userphone", "13800000092");
        UIExitSignUpAty quit = open(UIExitSignUpAty.class, new Intent().putExtra("aid", aid).putExtra("title", "Lake Run"));
        ((CheckBox) quit.findViewById(R.id.cb_reason2)).setChecked(true);
        quit.findViewById(R.id.btn_submit).performClick();
        // The quit is only sent once tv_agreement in the confirmation dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement).performClick();
        settle();
        assertTrue(quit.isFinishing());
        // "0" from is_attention_activity is the server's answer for the runner once the quit has
        // gone through.
        assertEquals("0", data("is_attention_activity", "aid", aid, "gid", gid, "uid", runner));
        // The organiser no longer lists or counts the member, who may sign up again.
        assertEquals(0, ((List<?>) data("ireleasedtheactivities", "aid", aid)).size());
        assertEquals("0", ((Map<?, ?>) data("check_acti", "aid", aid)).get("enrolls"));
        // The same join request is sent again after the quit.
        data("joinactivity", "uid", runner, "gid", gid, "aid", aid, "userrename", "Han", "userphone", "13800000092");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOrganiserRefusesWithAReason() throws Exception {
        event("0");
        // The join response carries the rid that the refusal screen needs as an extra.
        String rid = (String) ((Map<String, Object>) data("joinactivity", "uid", runner, "gid", gid, "aid", aid,
                "userrename", "Han", "userphone", "13800000092")).get("rid");
        // From here on the session user is the organiser, who makes the decision.
        session.putString("uid", organiser);
        UIRefusedSignUpAty screen = open(UIRefusedSignUpAty.class, new Intent().putExtra("rid", rid).putExtra("aid", aid)
                .putExtra("title", "Lake Run").putExtra("name", "Han").putExtra("phone", "13800000092"));
        screen.findViewById(R.id.tv_refuse).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming before any reason is ticked is refused with the toast checked next.
        popup.getContentView().findViewById(R.id.tv_refuse_confirm).performClick();
        assertEquals(screen.getString(R.string.tip_refuse_reason), ShadowToast.getTextOfLatestToast());
        ((CheckBox) popup.getContentView().findViewById(R.id.cb_reason1)).setChecked(true);
        // The same popup stays open, so ticking reason 1 and confirming again goes through.
        popup.getContentView().findViewById(R.id.tv_refuse_confirm).performClick();
        settle();
        assertEquals(screen.getString(R.string.state_refused), ((TextView) screen.findViewById(R.id.tv_state)).getText().toString());
        List<Map<String, Object>> signUps = (List<Map<String, Object>>) data("ireleasedtheactivities", "aid", aid);
        // Status "2" is what the server records for this refused sign-up.
        assertEquals("2", signUps.get(0).get("status"));
        // The reason is stored as the displayed text of refuse_reason1, not as an index.
        assertEquals(screen.getString(R.string.refuse_reason1), signUps.get(0).get("reason"));
    }
}
