/*
 * WebViewClient for the agreement page that replaces a failed load with the error screen: it hides
 * the loading layout and the WebView itself and shows the error layout.
 */
package com.normerio.ui.user;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import android.view.View;

class UIMineAgreementAty$2 extends WebViewClient
{
  UIMineAgreementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 924, 925 });
  }

  UIMineAgreementAty$2(UIMineAgreementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // The page could not be had: the error layout takes its place.
      UIMineAgreementAty.access$3200(val$a).setVisibility(View.GONE);
      UIMineAgreementAty.access$3300(val$a).setVisibility(View.VISIBLE);
      view.setVisibility(View.GONE);
  }
}
