/*
 * Shows the result of a WeChat payment handed back to the app. initData builds the WeChat API and
 * passes it the launching intent; onNewIntent passes any later intent too. Either way the SDK can
 * call onResp, which broadcasts the error code, shows paid or unpaid text, and starts a countdown
 * that closes the page. onNewIntent relies on wxApi having already been made in initData.
 */
package com.normerio.lezaiqizhong.wxapi;

import android.content.Intent;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;
import com.normerio.ui.action.TestSignUpDataWrite;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    // 微信支付API
    private IWXAPI wxApi;
    private String prepayId;
    private String orderNo;

    static {
        fixHelper.fixfunc(new int[]{2972, 2973, 2974, 2975, 2976, 2977, 2978, 2979});
    }

    @Override
    public void onReq(BaseReq req) {
        // WeChat sends the pay entry no requests.
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent stores the new intent, so later getIntent calls return it and not the one that
        // first launched the page.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    protected void initViews() {
        // The result text is the only view.
    }

    @Override
    protected void initTitle() {
        // The layout is set here. Every findViewById in initListeners, onResp and the countdown
        // looks up views from it.
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.tv_result).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        prepayId = getIntent().getStringExtra("prepayid");
        orderNo = getIntent().getStringExtra("orderno");
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // handleIntent has the SDK call back onReq or onResp on this activity when the intent
        // carries a WeChat message.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // The payment's result goes to the screen that paid (the pay-result broadcast); this page
        // says it and closes after a few seconds.
        sendBroadcast(new Intent(TestSignUpDataWrite.ACTION_PAY_RESULT).putExtra("errCode", resp.errCode));
        ((TextView) findViewById(R.id.tv_result)).setText(resp.errCode == 0 ? R.string.top_up_paid : R.string.unpaid);
        // A 3,000 ms timer with 1,000 ms ticks updates the back-in text each second, then onFinish
        // closes the page.
        new WXPayEntryActivity$1(this, 3000, 1000).start();
    }
}
