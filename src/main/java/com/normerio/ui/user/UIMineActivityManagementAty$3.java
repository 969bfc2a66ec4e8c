/*
 * Back-button listener for the event management page: a click finishes the activity and returns to
 * the screen beneath it.
 */
package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

class UIMineActivityManagementAty$3
  implements View.OnClickListener
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 5059, 5060 });
  }

  UIMineActivityManagementAty$3(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      val$a.finish();
  }
}
