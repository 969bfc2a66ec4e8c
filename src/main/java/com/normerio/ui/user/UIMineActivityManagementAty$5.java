package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;
import com.normerio.utils.DialogUtils;

/**
 * Click listener that references the activity directly. and needs
 * fixfunc to have run.
 */
class UIMineActivityManagementAty$5
  implements View.OnClickListener
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 4367, 4368 });
  }

  UIMineActivityManagementAty$5(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      // Details, the orders, or hiding the event (what 36, 37, 38).
      DialogUtils.showActivityChooseDialog(val$a, UIMineActivityManagementAty.access$5400(val$a));
  }
}
