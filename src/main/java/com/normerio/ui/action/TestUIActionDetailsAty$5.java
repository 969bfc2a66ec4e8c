package com.normerio.ui.action;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * WebView callbacks: page load finished, load errors by code and failing URL, and which URLs this
 * client takes over.
 */
class TestUIActionDetailsAty$5 extends WebViewClient {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1859, 1860, 1861, 1862});
    }

    TestUIActionDetailsAty$5(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onPageFinished(WebView webView, String url);

    @Override
    public native void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    /**
     * Returning true means the app handles the URL and the WebView does not load it; false lets
     * the WebView load it.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, String url);
}
