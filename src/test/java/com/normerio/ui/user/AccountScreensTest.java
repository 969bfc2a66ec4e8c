/*
 * Drives the login, registration, password, phone, settings, feedback and agreement screens as a
 * user would, by typing into views and tapping them. The four helpers cover typing, reading a
 * label, tapping and then settling, and reading which screen was started next. Tests that need a
 * signed-in user call loggedIn first, which registers PHONE and writes the uid, token, phone and
 * nickname into the shared session. Outcomes are checked through toasts, dialogs, session values
 * and follow-up server calls such as userlogin with the new credentials.
 */
package com.normerio.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.normerio.ServerTest;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.ShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** The account screens against the server stand-in, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTest {
    /**
     * Every test uses this number; changePhone moves the account to a second one.
     */
    private static final String PHONE = "13800000001";
    private final ShareHelper session = new ShareHelper(RuntimeEnvironment.getApplication());


    /**
     * Casts to TextView, so it works for EditText fields as well.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every tap is followed by settle, so callers can assert on the result straight after.
     */
    private static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call looks at the next
     * started screen; null means nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Registers PHONE with password "secret1" and keeps its session, as a login would. */
    @SuppressWarnings("unchecked")
    private String loggedIn() {
        // Registers through the server instead of the login screen, then copies the reply's fields
        // into the session.
        Map<String, Object> user = (Map<String, Object>) data("registered", "phone", PHONE, "password", "secret1");
        session.putString("uid", (String) user.get("uid"));
        session.putString("token", (String) user.get("token"));
        session.putString("phone", PHONE);
        session.putString("nickname", (String) user.get("nickname"));
        return (String) user.get("uid");
    }

    @Test
    public void loginKeepsTheSessionAndOpensTheProfile() throws Exception {
        // The account must exist on the server before the login screen can accept it.
        data("registered", "phone", PHONE, "password", "secret1");
        UILoginAty login = open(UILoginAty.class, new Intent());
        type(login, R.id.et_account, PHONE);
        type(login, R.id.et_password, "secret1");
        tap(login, R.id.btn_login);
        assertEquals(PHONE, session.getString("phone"));
        // Only checks that a token was stored, since its value comes from the server.
        assertTrue(session.getString("token").length() > 0);
        // A successful login opens the sign-up list screen and finishes the login screen.
        assertEquals(UIMineActionSignUpAty.class.getName(), started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesAnEmptyPasswordAndAWrongOne() throws Exception {
        data("registered", "phone", PHONE, "password", "secret1");
        UILoginAty login = open(UILoginAty.class, new Intent());
        type(login, R.id.et_account, PHONE);
        // No password was typed, so the screen refuses locally with tip_password_empty.
        tap(login, R.id.btn_login);
        assertEquals(login.getString(R.string.tip_password_empty), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "secret9");
        tap(login, R.id.btn_login);
        // A wrong password reaches the server, and its message is shown word for word in the
        // toast.
        assertEquals("wrong phone or password", ShadowToast.getTextOfLatestToast());
        // A refused login starts no screen and leaves the session uid empty.
        assertNull(started(login));
        assertEquals("", session.getString("uid"));
    }

    @Test
    public void registerChecksTheCodeTheServerSent() throws Exception {
        UIRegisterAty register = open(UIRegisterAty.class, new Intent());
        type(register, R.id.et_phone, PHONE);
        tap(register, R.id.tv_send_code);
        // After the code is sent, the button label is the code_wait format filled with 60.
        assertEquals(register.getString(R.string.code_wait, 60), text(register, R.id.tv_send_code));
        type(register, R.id.et_password, "secret1");
        tap(register, R.id.cb_agree);
        // Picks a code that must differ from the one sent: if the server sent "000000" the field
        // gets "111111", otherwise "000000".
        type(register, R.id.et_code, "000000".equals(sms(PHONE)) ? "111111" : "000000");
        tap(register, R.id.btn_register);
        // A wrong code is reported in tv_code_tip, not as a toast, and the screen stays open.
        assertEquals(register.getString(R.string.tip_code_wrong), text(register, R.id.tv_code_tip));
        type(register, R.id.et_code, sms(PHONE));
        tap(register, R.id.btn_register);
        assertTrue(register.isFinishing());
        // Logging in with the new account afterwards shows the registration reached the server.
        data("userlogin", "phone", PHONE, "password", "secret1");
    }

    @Test
    public void setPasswordWithTheSmsCode() throws Exception {
        loggedIn();
        UIMineSetUpSetPasswrodAty screen = open(UIMineSetUpSetPasswrodAty.class, new Intent());
        // The phone label is filled from the session value that loggedIn wrote.
        assertEquals(PHONE, text(screen, R.id.tv_phone));
        tap(screen, R.id.tv_send_code);
        type(screen, R.id.et_code, sms(PHONE));
        type(screen, R.id.et_password, "secret2");
        tap(screen, R.id.btn_submit);
        // Success brings up a dialog, and the screen only finishes once tv_determine is tapped.
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tv_determine).performClick();
        settle();
        assertTrue(screen.isFinishing());
        // Logging in with "secret2" shows the password really changed.
        data("userlogin", "phone", PHONE, "password", "secret2");
    }

    @Test
    public void changePhoneWithTheCodeOfTheNewPhone() throws Exception {
        loggedIn();
        UIMineSetUpAccountChangeComplete screen = open(UIMineSetUpAccountChangeComplete.class, new Intent());
        type(screen, R.id.et_new_account, "13800000002");
        // The code goes to the new number, and sms reads the code for that number.
        tap(screen, R.id.tv_countdown);
        type(screen, R.id.et_code, sms("13800000002"));
        tap(screen, R.id.btn_submit);
        assertTrue(screen.isFinishing());
        // The session phone is updated locally as well as on the server.
        assertEquals("13800000002", session.getString("phone"));
        data("userlogin", "phone", "13800000002", "password", "secret1");
    }

    @Test
    public void settingsShowTheAccountAndLogOut() throws Exception {
        loggedIn();
        UIMineSetUpAty settings = open(UIMineSetUpAty.class, new Intent());
        assertEquals(PHONE, text(settings, R.id.tv_phone));
        assertEquals(settings.getString(R.string.password_set), text(settings, R.id.tv_password));
        // Without WeChat available, tapping the WeChat row gives the wechat_missing toast.
        tap(settings, R.id.rl_wechat);
        assertEquals(settings.getString(R.string.wechat_missing), ShadowToast.getTextOfLatestToast());
        tap(settings, R.id.tv_logout);
        // Logging out needs the dialog's determine button; afterwards the uid is empty and the
        // login screen is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.determine).performClick();
        settle();
        assertEquals("", session.getString("uid"));
        assertEquals(UILoginAty.class.getName(), started(settings));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        loggedIn();
        UIMineSetUpFeedbackAty screen = open(UIMineSetUpFeedbackAty.class, new Intent());
        // Text made only of spaces counts as empty.
        type(screen, R.id.et_content, "  ");
        tap(screen, R.id.tv_submit);
        assertEquals(screen.getString(R.string.tip_feedback_empty), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_content, "More events, please");
        tap(screen, R.id.tv_submit);
        assertEquals(screen.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreementLoadsItsPageAndShowsTheErrorLayoutOnFailure() throws Exception {
        UIMineAgreementAty screen = open(UIMineAgreementAty.class, new Intent());
        android.webkit.WebView web = screen.findViewById(R.id.wv_agreement);
        ShadowWebView shadow = shadowOf(web);
        // Only the start of the loaded address is checked.
        assertTrue(shadow.getLastLoadedUrl().startsWith("http://m.app.example/"));
        // Calls the page client's int-code error callback directly, as a failed load would.
        shadow.getWebViewClient().onReceivedError(web, -2, "offline", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_error).getVisibility());
        // After an error the error layout shows and the loading layout is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_loading).getVisibility());
    }
}
