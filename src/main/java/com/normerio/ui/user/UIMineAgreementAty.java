/*
 * Shows the user agreement in a WebView loaded from a fixed address. initData shows the loading
 * layout and hides the error layout before starting the load. The WebViewClient set in
 * initListeners switches to the error layout if the load fails, so initListeners must run before
 * initData.
 */
package com.normerio.ui.user;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import android.view.View;
import com.normerio.lezaiqizhong.R;

/**
 * 用户协议页面
 */
public class UIMineAgreementAty extends BaseActivity {

    private WebView webView;
    private ImageView backButton;
    private LinearLayout loadingLayout;
    private LinearLayout errorLayout;
    /**
     * The fixed page address, loaded in initData.
     */
    static final String AGREEMENT_URL = "http://m.app.example/index.php/home/app/agreement/";

    // 注册由 fixHelper 在运行时恢复的 native 方法
    static {
        // Runs once at class initialization, before any of its methods can be called on an
        // instance.
        fixHelper.fixfunc(new int[]{1808, 1809, 1810, 1811, 1812});
    }

    public UIMineAgreementAty() {
    }

    static LinearLayout access$3200(UIMineAgreementAty aty) {
        return aty.loadingLayout;
    }

    static LinearLayout access$3300(UIMineAgreementAty aty) {
        return aty.errorLayout;
    }

    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_agreement);
    }

    @Override
    protected void initViews() {
        webView = (WebView) findViewById(R.id.wv_agreement);
        backButton = (ImageView) findViewById(R.id.iv_back);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new UIMineAgreementAty$1(this));
        // The client must be set before initData's loadUrl, or a failure in that load would not
        // reach the error callback.
        webView.setWebViewClient(new UIMineAgreementAty$2(this));
    }

    @Override
    protected void initData() {
        // The page starts in the loading state; in this class only the error callback changes
        // these layouts afterwards.
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        webView.loadUrl(AGREEMENT_URL);
    }
}
