package com.normerio.lezaiqizhong.wxapi;

import android.content.Intent;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat SDK callbacks. onResp carries the result of a request this app sent, and onReq
 * carries a request coming from WeChat.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    // 微信支付API
    private IWXAPI wxApi;
    private String prepayId;
    private String orderNo;

    static {
        // Runs once when the class is initialised, before any instance exists.
        fixHelper.fixfunc(new int[]{2972, 2973, 2974, 2975, 2976, 2977, 2978, 2979});
    }

    @Override
    public native void onReq(BaseReq req);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    protected native void initViews();

    @Override
    protected native void initTitle();

    @Override
    protected native void initListeners();

    @Override
    protected native void initData();

    @Override
    public native void onResp(BaseResp resp);
}
