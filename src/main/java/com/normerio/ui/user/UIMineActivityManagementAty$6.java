/*
 * Share-button listener: a click opens the share dialog bound to the page's Handler, which
 * receives the chosen option as a message code and acts on it.
 */
package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;
import com.normerio.utils.DialogUtils;

class UIMineActivityManagementAty$6
  implements View.OnClickListener
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 4466, 4467 });
  }

  UIMineActivityManagementAty$6(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      // QQ, WeChat, moments or the link (what 13, 32, 33, 34).
      DialogUtils.showShareDialog(val$a, UIMineActivityManagementAty.access$5400(val$a));
  }
}
