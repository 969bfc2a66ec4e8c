package com.normerio.ui.user;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * Overrides the deprecated four-argument onReceivedError. On newer API levels it is called only
 * for main-frame load failures.
 */
class UIMineAgreementAty$2 extends WebViewClient
{
  UIMineAgreementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 924, 925 });
  }

  UIMineAgreementAty$2(UIMineAgreementAty paramUIMineAgreementAty)
  {
    this.val$a = paramUIMineAgreementAty;
  }

  @Override
  public native void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2);
}
