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

public class TestSignUpDataWrite extends BaseActivity implements View.OnClickListener {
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
        initStaticFields();
    }

    public TestSignUpDataWrite() {
        dataHandler = new TestSignUpDataWrite$1(this);
        resultHandler = new TestSignUpDataWrite$2(this);
        receiver = new TestSignUpDataWrite$4(this);
    }

    static void initStaticFields() {
        requestCounter = new AtomicInteger(1);
    }

    @SuppressLint("NewApi")
    private native int a(String key, LinearLayout parentLayout);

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

    private native DataTest a(int count);

    static DataTest access$3600(TestSignUpDataWrite write, int count) {
        return write.a(count);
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

    private native void a(View anchorView);

    static void access$4000(TestSignUpDataWrite write, View view) {
        write.a(view);
    }

    private native void a(String text);

    private native void b(int index);

    static void access$4100(TestSignUpDataWrite write) {
        write.f();
    }

    static void access$4200(TestSignUpDataWrite write, int index) {
        write.b(index);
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

    private native void f();

    /**
     * 生成唯一的 View id，超过 0x00FFFFFF 后从 1 重新开始
     */
    private static int generateViewId() {
        int current;
        int next;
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

    private native boolean h();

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

    @Override
    protected native void a();

    public native void a(float alpha);

    public native void a(Activity activity);

    @Override
    protected native void b();

    @Override
    protected native void c();

    @Override
    protected native void d();

    public native void e();

    @Override
    public native void onClick(View v);

    @Override
    public native void onDestroy();

    @Override
    protected native void onNewIntent(Intent intent);
}
