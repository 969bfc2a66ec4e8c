package com.normerio.ui.user;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;

/**
 * 用户协议页面
 */
public class UIMineAgreementAty extends BaseActivity {

    private WebView webView;
    private ImageView backButton;
    private LinearLayout loadingLayout;
    private LinearLayout errorLayout;

    // 注册由 fixHelper 在运行时恢复的 native 方法
    static {
        // Runs once at class initialization, before a(), b(), c() or d() can be called on any
        // instance.
        fixHelper.fixfunc(new int[]{1808, 1809, 1810, 1811, 1812});
    }

    public UIMineAgreementAty() {
    }

    /**
     * Returns the loading and error layouts without a null check, so aty must not be null.
     */
    static LinearLayout access$3200(UIMineAgreementAty aty) {
        return aty.loadingLayout;
    }

    static LinearLayout access$3300(UIMineAgreementAty aty) {
        return aty.errorLayout;
    }

    @Override
    protected native void a();

    @Override
    protected native void b();

    @Override
    protected native void c();

    @Override
    protected native void d();
}
