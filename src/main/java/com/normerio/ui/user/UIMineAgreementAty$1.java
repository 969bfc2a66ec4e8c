/*
 * Back-button listener for the agreement page; a click finishes the activity.
 */
package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

class UIMineAgreementAty$1
  implements View.OnClickListener
{
  UIMineAgreementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 715, 716 });
  }

  UIMineAgreementAty$1(UIMineAgreementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      val$a.finish();
  }
}
