/*
 * WebView client for the event description: a tapped link loads in the same web view, and a load
 * error hides the web view and shows the empty layout.
 */
package com.normerio.ui.action;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import android.view.View;
import com.normerio.lezaiqizhong.R;

class TestUIActionDetailsAty$5 extends WebViewClient {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1859, 1860, 1861, 1862});
    }

    TestUIActionDetailsAty$5(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The description could not be had: the empty layout says so.
        webView.setVisibility(View.GONE);
        // This is the same ll_empty view that switchPage shows or hides, so a later tab switch
        // decides its visibility again.
        activity.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Links of the description open in the page itself.
        webView.loadUrl(url);
        // Returning true tells the WebView that this code handled the URL, since the loadUrl above
        // has already started loading it.
        return true;
    }
}
