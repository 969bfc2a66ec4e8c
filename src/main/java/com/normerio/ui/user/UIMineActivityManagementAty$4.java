package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity in val$a, which pins the activity while the view keeps the
 * listener.
 */
class UIMineActivityManagementAty$4
  implements View.OnClickListener
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 4402, 4403 });
  }

  UIMineActivityManagementAty$4(UIMineActivityManagementAty paramUIMineActivityManagementAty)
  {
    this.val$a = paramUIMineActivityManagementAty;
  }

  @Override
  public native void onClick(View paramView);
}
