/*
 * Calls each API class of the app the way the screens do, with a Handler on the main looper,
 * against the server that ServerTest starts before each test. Each call answers with a Message
 * whose what is that class's MSG_OK or MSG_FAIL and whose obj is text, usually JSON, that the
 * tests parse with Gson. expect settles the main looper and then takes the oldest queued message,
 * so each call must be awaited before the next one is made. Within a test, uids, event and group
 * ids, codes, passwords and balances from earlier answers feed later calls, so the order of the
 * steps is part of what is checked.
 */
package com.normerio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.ServerTest;
import com.normerio.data.action.DataActionSign;
import com.normerio.data.action.DataActionSignUp;
import com.normerio.net.api.*;
import com.normerio.net.api2.*;
import com.normerio.net.common.SmsCodeApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Each API class of net/ called as the screens call it, through its callback, to a Handler,
 * against the server stand-in that -Dlzqz.server points the app's hosts at.
 */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest extends ServerTest {
    /**
     * Holds copies of the messages the handler receives, oldest first. Message.obtain(msg) makes
     * the copy because the looper recycles the original once handleMessage returns.
     */
    private final LinkedBlockingQueue<Message> received = new LinkedBlockingQueue<>();
    /**
     * Bound to the main looper, so a message reaches received only while settle idles that looper,
     * never on its own during the test.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            received.add(Message.obtain(msg));
        }
    };
    private final Context context = RuntimeEnvironment.getApplication();

    /** Waits for the one message a call sends and checks its what code. */
    private String expect(int what) throws InterruptedException {
        // settle returns once OkHttp reports no running call (or after ten seconds) and the looper
        // has been idled again, so the message of the call just made is queued by now.
        settle();
        // poll does not wait; if nothing has arrived by now, the assertNotNull below fails with
        // "no message".
        Message msg = received.poll();
        assertNotNull("no message", msg);
        // Putting msg.obj in the text shows the server's answer when the code is wrong, such as a
        // failure reason where success was expected.
        assertEquals("what, with " + msg.obj, what, msg.what);
        // The caller decides how to read the text: obj and list parse it as JSON, other steps
        // compare it directly.
        return (String) msg.obj;
    }

    private static JsonObject obj(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static JsonArray list(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    /**
     * Registers through RegisterApi rather than the server directly, so registration is itself
     * exercised; the uid comes from the success JSON.
     */
    private String register(String phone, String password) throws InterruptedException {
        RegisterApi.registerUser(context, handler, phone, password);
        return obj(expect(RegisterApi.MSG_OK)).get("uid").getAsString();
    }

    /**
     * Publishes an event with fixed details for uid and returns the MSG_OK text, which the tests
     * then use as the event id (aid). groups goes into sign.group unchanged; the tests write it as
     * comma-separated entries joined by |.
     */
    private String publish(String uid, String title, String groups) throws InterruptedException {
        DataActionSign sign = new DataActionSign();
        sign.userid = uid;
        sign.actiontitle = title;
        sign.introducetext = "<p>run</p>";
        sign.upcoverpath = "img/cover.png";
        sign.addr = "Hangzhou West Lake";
        sign.lat = "30.2";
        sign.lon = "120.1";
        // The spaces around the phone are kept on purpose: the events test expects the phone back
        // from ActivityQueryApi without them.
        sign.phone = " 13900000000 ";
        sign.cityid = "330100";
        sign.city_all = "Hangzhou";
        sign.starttime = "2027-01-10 08:00";
        sign.endtime = "2027-01-10 12:00";
        sign.singupstart = "";
        sign.singupend = "";
        sign.group = groups;
        // Every published event carries the one label "run", so after two publishes AllLabelsApi
        // reports it with count 2.
        sign.userinputlist.add("run");
        ActivityPublishApi.publishActivity(context, handler, sign, new ArrayList<>(), new ArrayList<>());
        return expect(ActivityPublishApi.MSG_OK);
    }

    @Test
    public void accountCallsWorkOnWhatEarlierCallsKept() throws Exception {
        String phone = "13800000001";
        String uid = register(phone, "first");
        // A second registration of the same phone fails, and obj holds the server's reason.
        RegisterApi.registerUser(context, handler, phone, "again");
        assertEquals("phone already registered", expect(RegisterApi.MSG_FAIL));

        // A wrong password fails; once ModifyPassword sets "second", logging in with it returns
        // the uid from registration.
        UserLoginApi.loginUser(context, handler, phone, "wrong");
        expect(UserLoginApi.MSG_FAIL);
        ModifyPassword.requestPasswordChange(context, handler, phone, "second", uid);
        expect(ModifyPassword.MSG_OK);
        UserLoginApi.loginUser(context, handler, phone, "second");
        assertEquals(uid, obj(expect(UserLoginApi.MSG_OK)).get("uid").getAsString());

        // The MSG_OK obj is the code itself, six digits, which PhoneLoginApi then accepts for the
        // same phone.
        SmsCodeApi.sendSmsCode(context, handler, "2", phone);
        String code = expect(SmsCodeApi.MSG_OK);
        assertTrue(code.matches("\\d{6}"));
        PhoneLoginApi.loginByPhone(context, handler, phone, code);
        expect(PhoneLoginApi.MSG_OK);
        // The reset password "third" is the one the later login on the changed phone relies on.
        ResetPassword.requestResetPassword(context, handler, phone, "third");
        expect(ResetPassword.MSG_OK);

        // The new phone comes first and the old one second, as the later UserInfoApi and login
        // steps on the new phone show.
        UpdatePhone.requestUpdatePhone(context, handler, "13800000002", phone, uid);
        expect(UpdatePhone.MSG_OK);
        SaveUserInfoApi.saveUserInfo(context, handler, uid, "Runner", "13800000002", "Li Lei");
        expect(SaveUserInfoApi.MSG_OK);
        UpdateAvatar.requestSaveHeadUrl(context, handler, uid, "img/head.png");
        expect(UpdateAvatar.MSG_OK);
        // After this certification step UserInfoApi reports certified as "1".
        SubmitMineData.requestMineData(context, handler, uid, "330102199001011234", "img/id1.png|img/id2.png");
        expect(SubmitMineData.MSG_OK);
        UserInfoApi.loadUserInfo(context, handler, uid);
        JsonObject info = obj(expect(UserInfoApi.MSG_OK));
        assertEquals("13800000002", info.get("phone").getAsString());
        assertEquals("Runner", info.get("nickname").getAsString());
        assertEquals("img/head.png", info.get("headurl").getAsString());
        assertEquals("1", info.get("certified").getAsString());
        // The password from the reset still holds after the phone change, and the login now uses
        // the new phone.
        UserLoginApi.loginUser(context, handler, "13800000002", "third");
        expect(UserLoginApi.MSG_OK);

        // Feedback of a single space fails with "empty feedback", so blank text is refused before
        // anything is stored.
        SubmitFeedback.requestFeedback(context, handler, uid, " ", "mail");
        assertEquals("empty feedback", expect(SubmitFeedback.MSG_FAIL));
        SubmitFeedback.requestFeedback(context, handler, uid, "Nice app", "mail");
        expect(SubmitFeedback.MSG_OK);
    }

    @Test
    public void eventsArePublishedFoundJoinedAndDecided() throws Exception {
        String organiser = register("13800000011", "pw");
        String runner = register("13800000012", "pw");
        // The first event gets two groups and the second one, and both share the label and address
        // from publish, which the label count and address search below depend on.
        String aid = publish(organiser, "Lake Run", "Short,0,1|Long,0,20");
        publish(organiser, "Hill Walk", "All,0,0");

        // Searching by title and city gives one hit on page 1 and none on page 2, since only one
        // event has this title.
        SearchActivityApi.searchActivities(context, handler, "Lake Run", "Hangzhou", 1);
        JsonArray found = list(expect(SearchActivityApi.MSG_OK));
        assertEquals(1, found.size());
        assertEquals(aid, found.get(0).getAsJsonObject().get("aid").getAsString());
        SearchActivityApi.searchActivities(context, handler, "Lake Run", "Hangzhou", 2);
        assertEquals(0, list(expect(SearchActivityApi.MSG_OK)).size());
        // Both events match here because publish gives every event the same addr.
        ActivityListByAddressApi.requestActivitiesByAddress(context, handler, "West Lake");
        assertEquals(2, list(expect(ActivityListByAddressApi.MSG_OK)).size());

        ActivityQueryApi.queryActivity(context, handler, aid, runner);
        JsonObject event = obj(expect(ActivityQueryApi.MSG_OK));
        // The phone comes back trimmed of the spaces publish put around it.
        assertEquals("13900000000", event.get("phone").getAsString());
        JsonArray groups = event.getAsJsonArray("groups");
        // Groups come back in the order given in the groups string; the gid of the first is the
        // group that sign-ups below join.
        assertEquals("Long", groups.get(1).getAsJsonObject().get("name").getAsString());
        String gid = groups.get(0).getAsJsonObject().get("gid").getAsString();
        AllLabelsApi.requestAllLabels(context, handler);
        assertEquals("[{\"name\":\"run\",\"count\":2}]", expect(AllLabelsApi.MSG_OK));
        ActivityConfigApi.getActivityConfig(context, handler, aid);
        expect(ActivityConfigApi.MSG_OK);
        ActivityEditInfoApi.requestActivityEditInfo(context, handler, aid);
        expect(ActivityEditInfoApi.MSG_OK);
        QueryJoinConfig.requestJoinConfig(context, handler, runner, gid);
        expect(QueryJoinConfig.MSG_OK);
        // The edit check reads "1" before anyone signs up and "0" once a sign-up stands, as
        // checked again below.
        CheckActivityEditable.requestActivityEditCheck(context, handler, aid);
        assertEquals("1", expect(CheckActivityEditable.MSG_OK));

        DataActionSignUp signUp = new DataActionSignUp();
        signUp.userid = runner;
        signUp.groupid = gid;
        signUp.actionid = aid;
        signUp.signupname = "Han Meimei";
        signUp.signupphone = "13800000012";
        signUp.info_str = "size:M";
        signUp.usercost = "0";
        signUp.type = "0";
        signUp.releaseactionuid = organiser;
        // This sign-up has cost "0" and passes an empty pay password, unlike the paid sign-up in
        // the money test.
        JoinActivityApi.joinActivity(context, handler, signUp, "");
        String rid = obj(expect(JoinActivityApi.MSG_OK)).get("rid").getAsString();
        signUp.userid = organiser;
        // The same sign-up sent with the organiser as userid fails.
        JoinActivityApi.joinActivity(context, handler, signUp, "");
        expect(JoinActivityApi.MSG_FAIL);

        QueryGroupMembers.requestGroupMembers(context, handler, gid);
        assertEquals("Han Meimei", list(expect(QueryGroupMembers.MSG_OK)).get(0).getAsJsonObject().get("userrename").getAsString());
        QueryActivityGroupMembers.requestActivityGroupMembers(context, handler, gid);
        assertEquals(1, list(expect(QueryActivityGroupMembers.MSG_OK)).size());
        QueryReleasedActivities.requestReleasedActivities(context, handler, aid);
        assertEquals(1, list(expect(QueryReleasedActivities.MSG_OK)).size());
        // Attention for the runner in this group reads "1" while the sign-up stands and "0" after
        // QuitUserApi below.
        ActivityAttentionApi.requestAttention(context, handler, aid, gid, runner);
        assertEquals("1", expect(ActivityAttentionApi.MSG_OK));
        CheckActivityEditable.requestActivityEditCheck(context, handler, aid);
        assertEquals("0", expect(CheckActivityEditable.MSG_OK));
        IsEditActivityApi.isEditActivity(context, handler, rid);
        assertEquals("1", expect(IsEditActivityApi.MSG_OK));
        MyActivityApi.loadMyActivities(context, handler, runner, "2", "1");
        assertEquals(aid, list(expect(MyActivityApi.MSG_OK)).get(0).getAsJsonObject().get("aid").getAsString());
        UserComeActivityApi.loadUserComeActivity(context, handler, runner);
        assertEquals(1, list(expect(UserComeActivityApi.MSG_OK)).size());

        // A refusal sent with the runner's uid as the decider fails; with the organiser's uid it
        // sets status "2", and a later agree on the same rid fails as already decided.
        RefuseEnrollApi.refuseEnroll(context, handler, aid, rid, runner, "full");
        assertEquals("only the organiser decides", expect(RefuseEnrollApi.MSG_FAIL));
        RefuseEnrollApi.refuseEnroll(context, handler, aid, rid, organiser, "full");
        assertEquals("2", obj(expect(RefuseEnrollApi.MSG_OK)).get("status").getAsString());
        AgreeOrRefuse.requestAgreeRefuse(context, handler, aid, rid, organiser, "0", "", "1");
        assertEquals("already decided", expect(AgreeOrRefuse.MSG_FAIL));
        // The refusal leaves the runner one message counted here; after UnreadMsgApi on its id the
        // count reads "0".
        MessageCountApi.loadMessageCount(context, handler, runner, "1");
        assertEquals("1", expect(MessageCountApi.MSG_OK));
        MessageListApi.loadMessageList(context, handler, runner, "1", "1");
        String msgId = list(expect(MessageListApi.MSG_OK)).get(0).getAsJsonObject().get("id").getAsString();
        UnreadMsgApi.unreadMsg(context, handler, msgId);
        expect(UnreadMsgApi.MSG_OK);
        MessageCountApi.loadMessageCount(context, handler, runner, "1");
        assertEquals("0", expect(MessageCountApi.MSG_OK));

        // Signing up again gives a new rid, which the organiser can still agree to (status "1");
        // refusing that rid afterwards fails as already decided.
        signUp.userid = runner;
        JoinActivityApi.joinActivity(context, handler, signUp, "");
        String again = obj(expect(JoinActivityApi.MSG_OK)).get("rid").getAsString();
        AgreeOrRefuse.requestAgreeRefuse(context, handler, aid, again, organiser, "0", "", "1");
        assertEquals("1", obj(expect(AgreeOrRefuse.MSG_OK)).get("status").getAsString());
        RefuseRegisterApi.refuseRegister(context, handler, aid, organiser, "late", runner, "0", "", "0", "", again);
        assertEquals("already decided", expect(RefuseRegisterApi.MSG_FAIL));
        // Quitting clears the runner's attention flag for the group, as the next check shows.
        QuitUserApi.quitUser(context, handler, runner, aid, "ill");
        expect(QuitUserApi.MSG_OK);
        ActivityAttentionApi.requestAttention(context, handler, aid, gid, runner);
        assertEquals("0", expect(ActivityAttentionApi.MSG_OK));

        ActivityCommentApi2.postActivityComment(context, handler, runner, aid, "See you");
        expect(ActivityCommentApi2.MSG_OK);
        ActivityCommentApi.getActivityComments(context, handler, aid, "1");
        assertEquals("See you", list(expect(ActivityCommentApi.MSG_OK)).get(0).getAsJsonObject().get("comment").getAsString());
        ActivityFocusApi.focusActivity(context, handler, aid, runner, "1");
        expect(ActivityFocusApi.MSG_OK);
        UserFocusCheckApi.checkUserFocus(context, handler, aid, runner);
        assertEquals("1", expect(UserFocusCheckApi.MSG_OK));
        GetUrlApi.getUrl(context, handler, aid);
        assertTrue(expect(GetUrlApi.MSG_OK).endsWith("aid=" + aid));
        AdvertisementApi.getAdvertisements(context, handler, "1");
        assertEquals(2, list(expect(AdvertisementApi.MSG_OK)).size());
        QueryAdvertisements.requestAdvertisements(context, handler, "1");
        assertEquals(2, list(expect(QueryAdvertisements.MSG_OK)).size());
        SignatureApi.requestSignature(context, handler, "PUT\n\nimg/a.png");
        assertEquals(28, expect(SignatureApi.MSG_OK).length());
        DefaultImageApi.requestDefaultImage(context, handler);
        assertEquals(0, list(expect(DefaultImageApi.MSG_OK)).size());

        // Once hidden, CheckActivityApi reports hidden "1" and the organiser's published list
        // shows one of the two events.
        HideActivityApi.hideActivity(context, handler, aid);
        assertEquals("1", expect(HideActivityApi.MSG_OK));
        CheckActivityApi.checkActivity(context, handler, aid);
        assertEquals("1", obj(expect(CheckActivityApi.MSG_OK)).get("hidden").getAsString());
        UserActivityPublishApi.loadUserActivityPublish(context, handler, organiser);
        assertEquals(1, list(expect(UserActivityPublishApi.MSG_OK)).size());
    }

    @Test
    public void followsShowInFansAndFocusAndReportsNeedText() throws Exception {
        String a = register("13800000021", "pw");
        String b = register("13800000022", "pw");
        FocusUserApi.focusUser(context, handler, a, b);
        expect(FocusUserApi.MSG_OK);
        // Following the same pair twice fails, so a follow is stored once.
        FocusUserApi.focusUser(context, handler, a, b);
        assertEquals("already followed", expect(FocusUserApi.MSG_FAIL));
        IsAttentionApi.isAttention(context, handler, a, b);
        assertEquals("1", expect(IsAttentionApi.MSG_OK));
        // A follow is one way: b's fans list a, while b's focus list stays empty.
        UserFansFocusPublishApi.loadUserFansFocusPublish(context, handler, b);
        JsonObject fans = obj(expect(UserFansFocusPublishApi.MSG_OK));
        assertEquals(a, fans.getAsJsonArray("fans").get(0).getAsJsonObject().get("uid").getAsString());
        assertEquals(0, fans.getAsJsonArray("focus").size());
        // Cancelling turns the follow check from "1" back to "0".
        CancelAttentionApi.cancelAttention(context, handler, a, b);
        expect(CancelAttentionApi.MSG_OK);
        IsAttentionApi.isAttention(context, handler, a, b);
        assertEquals("0", expect(IsAttentionApi.MSG_OK));

        // An empty reason fails with "empty report"; several reasons go as one string joined by |.
        ReportUser.requestReport(context, handler, b, "", a, "1");
        assertEquals("empty report", expect(ReportUser.MSG_FAIL));
        ReportUser.requestReport(context, handler, b, "spam|rude", a, "1");
        expect(ReportUser.MSG_OK);
    }

    @Test
    public void moneyMovesWithTopUpSignUpFeeAndWithdraw() throws Exception {
        String payer = register("13800000031", "pw");
        String organiser = register("13800000032", "pw");
        RechargeGiveApi.requestRechargeGive(context, handler);
        assertEquals("10", list(expect(RechargeGiveApi.MSG_OK)).get(2).getAsJsonObject().get("give").getAsString());

        // The order stays at status "0" and the balance at "0" until the paynotify call below
        // marks it paid; only then does the balance read "220".
        com.normerio.net.api2.OrderGenerationApi.createOrder(context, handler, payer, "1", "2", "200", "", "");
        String order = obj(expect(com.normerio.net.api2.OrderGenerationApi.MSG_OK)).get("orderid").getAsString();
        QueryPayDetail.requestPayDetail(context, handler, order, "1");
        assertEquals("0", obj(expect(QueryPayDetail.MSG_OK)).get("status").getAsString());
        UserMoneyApi.loadUserMoney(context, handler, payer);
        assertEquals("0", obj(expect(UserMoneyApi.MSG_OK)).get("money").getAsString());
        // The payment provider tells the server the order was paid.
        data("paynotify", "orderid", order);
        UserMoneyApi.loadUserMoney(context, handler, payer);
        assertEquals("220", obj(expect(UserMoneyApi.MSG_OK)).get("money").getAsString());
        // Both net.api and net.api2 have an OrderGenerationApi and both packages are imported with
        // wildcards, so each is named in full. Here the one with amount "5" succeeds while
        // OrderGenerationApi2 with "0" fails as a bad amount.
        com.normerio.net.api.OrderGenerationApi.createOrder(context, handler, payer, "", "5", "", "1", "2");
        expect(com.normerio.net.api.OrderGenerationApi.MSG_OK);
        OrderGenerationApi2.requestOrderGeneration(context, handler, payer, "", "0", "", "1", "2");
        assertEquals("bad amount", expect(OrderGenerationApi2.MSG_FAIL));

        // No pay password is set at first ("0"); after SetBankPassword the paid sign-up below must
        // send it.
        CheckBankPassword.requestBankPasswordCheck(context, handler, payer);
        assertEquals("0", expect(CheckBankPassword.MSG_OK));
        SetBankPassword.requestSetBankPassword(context, handler, payer, "123456");
        expect(SetBankPassword.MSG_OK);
        String aid = publish(organiser, "Paid Ride", "Road,20,10");
        ActivityQueryApi.queryActivity(context, handler, aid, payer);
        String gid = obj(expect(ActivityQueryApi.MSG_OK)).getAsJsonArray("groups").get(0).getAsJsonObject().get("gid").getAsString();
        DataActionSignUp signUp = new DataActionSignUp();
        signUp.userid = payer;
        signUp.groupid = gid;
        signUp.actionid = aid;
        signUp.signupname = "Payer";
        signUp.signupphone = "13800000031";
        signUp.usercost = "20";
        signUp.type = "1";
        signUp.releaseactionuid = organiser;
        // The wrong pay password is refused; the right one charges usercost 20, taking the balance
        // from 220 to 200.
        JoinActivityApi.joinActivity(context, handler, signUp, "654321");
        assertEquals("wrong pay password", expect(JoinActivityApi.MSG_FAIL));
        JoinActivityApi.joinActivity(context, handler, signUp, "123456");
        expect(JoinActivityApi.MSG_OK);
        UserMoneyApi.loadUserMoney(context, handler, payer);
        assertEquals("200", obj(expect(UserMoneyApi.MSG_OK)).get("money").getAsString());

        // Binding returns the account id (acid) that the withdraw and delete steps use.
        BindBankAccount.requestBindBankAccount(context, handler, payer, "1", "6222000011112222");
        String acid = obj(expect(BindBankAccount.MSG_OK)).get("acid").getAsString();
        QueryBindCount.requestBindCount(context, handler, payer);
        assertEquals("1", obj(expect(QueryBindCount.MSG_OK)).get("count").getAsString());
        // Withdrawing 500 exceeds the balance of 200 and fails; 150 succeeds and leaves 50.
        UserWithdrawApi.requestWithdraw(context, handler, payer, acid, "500", "1", "123456");
        assertEquals("not enough money", expect(UserWithdrawApi.MSG_FAIL));
        UserWithdrawApi.requestWithdraw(context, handler, payer, acid, "150", "1", "123456");
        assertEquals("50", obj(expect(UserWithdrawApi.MSG_OK)).get("money").getAsString());
        UserAccountApi.loadUserAccount(context, handler, payer);
        assertEquals(1, list(expect(UserAccountApi.MSG_OK)).size());
        // Deleting the bound account leaves the account list empty.
        DeleteAccountApi.deleteUserAccount(context, handler, acid, payer);
        expect(DeleteAccountApi.MSG_OK);
        UserAccountApi.loadUserAccount(context, handler, payer);
        assertEquals(0, list(expect(UserAccountApi.MSG_OK)).size());
    }

    @Test
    public void aFailedRequestReachesTheHandlerAsAFailure() throws Exception {
        // Overrides the address that startServer set, so each request goes to port 1 on the local
        // host instead of the started server; every call must still post its MSG_FAIL. stopServer
        // clears the property afterwards.
        System.setProperty("lzqz.server", "http://127.0.0.1:1");
        UserLoginApi.loginUser(context, handler, "13800000041", "pw");
        expect(UserLoginApi.MSG_FAIL);
        SearchActivityApi.searchActivities(context, handler, "x", "", 1);
        expect(SearchActivityApi.MSG_FAIL);
        AllLabelsApi.requestAllLabels(context, handler);
        expect(AllLabelsApi.MSG_FAIL);
    }
}
