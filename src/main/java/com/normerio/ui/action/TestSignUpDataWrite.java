/*
 * A sign-up screen for one group of an activity. initData reads the group, fee and payment type
 * from the intent, then asks the server for the group's form fields and, for sport-money fees, the
 * user's balance. The field list arrives on dataHandler and becomes one input row per label.
 * Submit checks every row, then a confirm pop-up leads to signUp, which builds the sign-up data
 * from the rows and the remark. signUp then joins at once, asks for a pay password, or creates an
 * order that is paid through WeChat. Join, order and password results return on resultHandler, and
 * WeChat's answer returns on the pay-result receiver.
 */
package com.normerio.ui.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.normerio.data.action.DataActionSignUp;
import com.normerio.data.action.DataGroupSignUpLabel;
import com.normerio.data.action.DataTest;
import com.normerio.data.action.DataUserBankInfo;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.LoadingHelper;
import com.normerio.widget.EmojiEditText;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.JoinActivityApi;
import com.normerio.net.api2.OrderGenerationApi;
import com.normerio.net.api2.QueryJoinConfig;
import com.normerio.utils.DialogUtils;
import com.normerio.utils.ShareHelper;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import java.util.ArrayList;
import com.tencent.mm.sdk.modelpay.PayReq;

public class TestSignUpDataWrite extends BaseActivity implements View.OnClickListener {
    /**
     * Counter shared by all instances for generateViewId; it stays null until initStaticFields
     * runs in the static block, which starts it at 1.
     */
    private static AtomicInteger requestCounter = null;
    private LinearLayout bankarddata;
    private TextView statetext;
    private ImageView btn_back;
    private ImageView btn_close;
    private ImageView myHead;
    private LinearLayout otherrow;
    private DataUserBankInfo bankInfo;
    private ImageView titleqrcode;
    private TextView numbertext;
    private boolean firstChecked;
    private boolean secondChecked;
    private boolean thirdChecked;
    private StringBuffer buffer;
    private String token;
    private IWXAPI wxApi;
    private LoadingHelper loadingHelper;
    private String uuid;
    private String uid;
    private String aid;
    private Dialog progressDialog;
    private LinearLayout remarkdata;
    private Intent intent1;
    private DataActionSignUp signUpData;
    /**
     * One entry per input row, in row order; readRow and checkRows use the same index for a row
     * and its entry, so the two lists must stay in step.
     */
    private List<DataTest> tests;
    private BroadcastReceiver receiver;
    @SuppressLint("HandlerLeak")
    Handler dataHandler;
    Handler resultHandler;
    private LinearLayout layoutScrollView;
    private LinearLayout ludan_menu;
    private EmojiEditText titlecontent;
    private EmojiEditText remarkcontent;
    private TextView addressName;
    private TextView addressTel;
    private TextView addressText;
    private TextView addressTel2;
    private TextView addressText2;
    private TextView txt_close;
    private Gson gson;
    private List<DataGroupSignUpLabel> labels;
    private View view;
    private PopupWindow popupWindow;
    private TextView txt_submit;
    private TextView titlename;
    private TextView titletime;
    private TextView titledate;
    private TextView deadtext;
    private LinearLayout titleqrlayout;
    private LinearLayout moneylayout;

    static {
        fixHelper.fixfunc(new int[]{1583, 1584, 1585, 1586, 1587, 1588, 1589, 1590, 1591, 1592, 1593, 1594, 1595, 1596,
                1597, 1598, 1599, 1600});
        // initStaticFields must run here, before any row is added; otherwise generateViewId would
        // read a null counter.
        initStaticFields();
    }

    /**
     * The handlers and the receiver are built in the constructor, so they already exist when
     * initData passes or registers them.
     */
    public TestSignUpDataWrite() {
        dataHandler = new TestSignUpDataWrite$1(this);
        resultHandler = new TestSignUpDataWrite$2(this);
        receiver = new TestSignUpDataWrite$4(this);
    }

    static void initStaticFields() {
        requestCounter = new AtomicInteger(1);
    }

    @SuppressLint("NewApi")
    private int addRow(String key, LinearLayout parentLayout) {
        // One input row for the field key, added to parentLayout; returns its input's id.
        View row = getLayoutInflater().inflate(R.layout.item_sign_up_row, parentLayout, false);
        ((TextView) row.findViewById(R.id.tv_key)).setText(key);
        EditText input = (EditText) row.findViewById(R.id.et_value);
        // A fresh id per row lets showRows find this input with findViewById right after the row
        // is added.
        int id = generateViewId();
        input.setId(id);
        // Matching is against the localized phone label text, so a server label that differs from
        // R.string.field_phone gets the default keyboard.
        if (key.equals(getString(R.string.field_phone))) {
            input.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        parentLayout.addView(row);
        return id;
    }

    /**
     * The static accessors from here on let this screen's handler, receiver and callback classes
     * read or set its private fields and call its private methods; each setter returns the value
     * it stored.
     */
    static Dialog access$3200(TestSignUpDataWrite write, Dialog dialog) {
        write.progressDialog = dialog;
        return dialog;
    }

    static Intent access$3300(TestSignUpDataWrite write, Intent intent) {
        write.intent1 = intent;
        return intent;
    }

    static Gson access$3400(TestSignUpDataWrite write, Gson gson) {
        write.gson = gson;
        return gson;
    }

    static DataActionSignUp access$3500(TestSignUpDataWrite write) {
        return write.signUpData;
    }

    private DataTest readRow(int count) {
        // The row at count with what is typed in it now.
        DataTest test = tests.get(count);
        // Expects otherrow's child at count to be that row and the row's second child to be its
        // input; the trimmed text is written back into the shared DataTest, so tests holds the
        // value read last.
        ViewGroup row = (ViewGroup) otherrow.getChildAt(count);
        test.value = ((EditText) row.getChildAt(1)).getText().toString().trim();
        return test;
    }

    static DataTest access$3600(TestSignUpDataWrite write, int count) {
        return write.readRow(count);
    }

    static DataUserBankInfo access$3700(TestSignUpDataWrite write, DataUserBankInfo info) {
        write.bankInfo = info;
        return info;
    }

    static String access$3800(TestSignUpDataWrite write, String value) {
        write.token = value;
        return value;
    }

    static List access$3900(TestSignUpDataWrite write, List labels) {
        write.labels = labels;
        return labels;
    }

    private void showConfirmPopup(View anchorView) {
        // The confirm pop-up: the group and its fee, confirm or close.
        view = getLayoutInflater().inflate(R.layout.popup_sign_up_confirm, null);
        ((TextView) view.findViewById(R.id.tv_confirm_text)).setText(getString(R.string.sign_up_confirm,
                titlename.getText(), numbertext.getText()));
        txt_close = (TextView) view.findViewById(R.id.txt_close);
        // The dismiss comes before signUp, so the dismiss listener restores the window alpha
        // before the payment step starts.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            popupWindow.dismiss();
            signUp();
        });
        txt_close.setOnClickListener(v -> popupWindow.dismiss());
        // The last argument makes the pop-up focusable, so it takes key input such as back while
        // it is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new TestSignUpDataWrite$3(this));
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Dims the screen behind the pop-up; TestSignUpDataWrite$3 sets it back to 1 on any
        // dismissal.
        setWindowAlpha(0.6f);
    }

    static void access$4000(TestSignUpDataWrite write, View view) {
        write.showConfirmPopup(view);
    }

    private void showPaymentState(String text) {
        // What the payment came to.
        statetext.setVisibility(View.VISIBLE);
        statetext.setText(text);
    }

    private void focusRow(int index) {
        // Shows row index and puts the cursor in it.
        View row = otherrow.getChildAt(index);
        row.requestFocus();
        ((ViewGroup) row).getChildAt(1).requestFocus();
    }

    static void access$4100(TestSignUpDataWrite write) {
        write.showRows();
    }

    static void access$4200(TestSignUpDataWrite write, int index) {
        write.focusRow(index);
    }

    static LoadingHelper access$4300(TestSignUpDataWrite write) {
        return write.loadingHelper;
    }

    static Dialog access$4400(TestSignUpDataWrite write) {
        return write.progressDialog;
    }

    static Intent access$4500(TestSignUpDataWrite write) {
        return write.intent1;
    }

    static PopupWindow access$4600(TestSignUpDataWrite write) {
        return write.popupWindow;
    }

    private void showRows() {
        // One input row per field of the group, filled with what the user has on file.
        otherrow.removeAllViews();
        // Both the views and tests are cleared first, so a repeated config answer replaces the
        // rows instead of adding a second set.
        tests.clear();
        for (DataGroupSignUpLabel label : labels) {
            int id = addRow(label.name, otherrow);
            ((EditText) findViewById(id)).setText(label.value);
            DataTest test = new DataTest();
            test.key = label.name;
            tests.add(test);
        }
    }

    /**
     * 生成唯一的 View id，超过 0x00FFFFFF 后从 1 重新开始
     */
    private static int generateViewId() {
        int current;
        int next;
        // Compare-and-set loop: if another thread moves the counter between get and set, the
        // attempt retries, so no two callers get the same value. Example: a counter at 16777215
        // returns 16777215 and is left at 1, so the next call returns 1.
        do {
            current = requestCounter.get();
            next = current + 1;
            if (next > 16777215) {
                next = 1;
            }
        } while (!requestCounter.compareAndSet(current, next));
        return current;
    }

    static Gson access$4700(TestSignUpDataWrite write) {
        return write.gson;
    }

    static List access$4800(TestSignUpDataWrite write) {
        return write.labels;
    }

    private boolean checkRows() {
        // Every field is needed; the phone must be a mobile number.
        for (int i = 0; i < tests.size(); i++) {
            DataTest test = readRow(i);
            boolean phone = test.key.equals(getString(R.string.field_phone));
            // A phone value must be 1 followed by exactly ten digits, e.g. "10000000000" passes
            // while "1000000000" (ten digits) fails; an empty value fails for any key.
            if (test.value.length() == 0 || (phone && !test.value.matches("1\\d{10}"))) {
                Toast.makeText(this, getString(R.string.tip_field_missing, test.key), Toast.LENGTH_SHORT).show();
                // Stops at the first bad row and moves the cursor there, so each press shows only
                // one toast.
                focusRow(i);
                return false;
            }
        }
        // With no rows the check returns false without a toast, so the confirm pop-up opens only
        // when at least one row exists.
        return !tests.isEmpty();
    }

    static List access$4900(TestSignUpDataWrite write) {
        return write.tests;
    }

    static String access$5000(TestSignUpDataWrite write) {
        return write.uuid;
    }

    static String access$5100(TestSignUpDataWrite write) {
        return write.uid;
    }

    static TextView access$5200(TestSignUpDataWrite write) {
        return write.txt_close;
    }

    static void access$5300(TestSignUpDataWrite write, String orderId) {
        write.pay(orderId);
    }

    /** Pays the order through WeChat; its answer comes back as the pay-result broadcast. */
    private void pay(String orderId) {
        PayReq request = new PayReq();
        request.prepayId = orderId;
        // The timestamp is the current time in whole seconds; for example, 12345 ms gives "12".
        request.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        wxApi.sendReq(request);
    }

    /** The broadcast of a WeChat payment's end (WXPayEntryActivity), with its "errCode". */
    public static final String ACTION_PAY_RESULT = "com.normerio.lezaiqizhong.PAY_RESULT";
    static final String USER_INFO_URL = "https://m.app.example/index.php/home/app/userinfo/";

    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_sign_up);
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is opaque; it is used to dim the screen
     * behind the confirm pop-up.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void initViews() {
        btn_back = (ImageView) findViewById(R.id.iv_back);
        titlename = (TextView) findViewById(R.id.tv_title);
        numbertext = (TextView) findViewById(R.id.tv_fee);
        moneylayout = (LinearLayout) findViewById(R.id.ll_money);
        statetext = (TextView) findViewById(R.id.tv_state);
        otherrow = (LinearLayout) findViewById(R.id.ll_rows);
        remarkcontent = (EmojiEditText) findViewById(R.id.et_remark);
        txt_submit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    protected void initListeners() {
        btn_back.setOnClickListener(this);
        txt_submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The group to join comes with the intent: "aid", "gid", "groupname", "fee", "publishuid" and
        // "issportmoney" ("1": fees are paid in sport money).
        gson = new Gson();
        ShareHelper session = new ShareHelper(this);
        uid = session.getString("uid");
        token = session.getString("token");
        intent1 = getIntent();
        aid = intent1.getStringExtra("aid");
        uuid = intent1.getStringExtra("publishuid");
        tests = new ArrayList<DataTest>();
        labels = new ArrayList<DataGroupSignUpLabel>();
        signUpData = new DataActionSignUp();
        signUpData.userid = uid;
        signUpData.actionid = aid;
        signUpData.groupid = intent1.getStringExtra("gid");
        // A missing "fee" counts as "0", meaning free; any other value must parse as a number, or
        // parseDouble below throws.
        signUpData.usercost = intent1.getStringExtra("fee") == null ? "0" : intent1.getStringExtra("fee");
        signUpData.releaseactionuid = uuid;
        // Only exactly "1" selects sport money; null or any other value becomes "0".
        signUpData.type = "1".equals(intent1.getStringExtra("issportmoney")) ? "1" : "0";
        titlename.setText(intent1.getStringExtra("groupname"));
        // A cost of zero or below counts as free, e.g. "0" or "-1", while "0.01" is paid.
        boolean free = Double.parseDouble(signUpData.usercost) <= 0;
        numbertext.setText(free ? getString(R.string.free) : getString(R.string.fee, signUpData.usercost));
        // The balance area shows only for a paid fee in sport money, and the balance request below
        // is sent only in that case.
        moneylayout.setVisibility(!free && "1".equals(signUpData.type) ? View.VISIBLE : View.GONE);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws.
        registerReceiver(receiver, new IntentFilter(ACTION_PAY_RESULT));
        QueryJoinConfig.requestJoinConfig(this, dataHandler, uid, signUpData.groupid);
        if (moneylayout.getVisibility() == View.VISIBLE) {
            HttpParams params = new HttpParams();
            params.put("uid", uid);
            OkHttpUtils.get(USER_INFO_URL).params(params).execute(new TestSignUpDataWrite$5(this));
        }
    }

    public void signUp() {
        // Joins with the typed fields: free at once, in sport money with the pay password, else
        // through WeChat pay.
        hideKeyboard(this);
        // The first two rows are taken as name and phone by position, so the config must list
        // those fields first.
        signUpData.signupname = tests.get(0).value;
        signUpData.signupphone = tests.get(1).value;
        StringBuilder info = new StringBuilder();
        // The remaining rows become "key:value|" pairs, e.g. rows Team=A and Size=M give
        // "Team:A|Size:M|", and a non-empty remark is appended the same way.
        for (int i = 2; i < tests.size(); i++) {
            info.append(tests.get(i).key).append(":").append(tests.get(i).value).append("|");
        }
        String remark = remarkcontent.getText().toString().trim();
        if (remark.length() > 0) {
            info.append(getString(R.string.label_remark)).append(":").append(remark).append("|");
        }
        signUpData.info_str = info.toString();
        // Uses the same zero-or-below test as initData; the password dialog and the order request
        // are both given resultHandler, which handles their answers.
        if (Double.parseDouble(signUpData.usercost) <= 0) {
            JoinActivityApi.joinActivity(this, resultHandler, signUpData, "");
        } else if ("1".equals(signUpData.type)) {
            DialogUtils.showPasswordDialog(this, resultHandler);
        } else {
            OrderGenerationApi.createOrder(this, resultHandler, uid, "2", "1", signUpData.usercost, "", aid);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen without a result. Submit opens the confirm pop-up only when
        // checkRows passes, and && keeps checkRows from running for other views.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_submit && checkRows()) {
            showConfirmPopup(v);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with registerReceiver in initData; the pop-up is dismissed so its window is not
        // left attached to a destroyed activity.
        unregisterReceiver(receiver);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent and intent1 pointing at the newest intent; fields that initData read
        // from the old intent are not reloaded.
        setIntent(intent);
        intent1 = intent;
    }
}
