package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that references the activity directly. Its onClick body is native and needs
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

  UIMineActivityManagementAty$5(UIMineActivityManagementAty paramUIMineActivityManagementAty)
  {
    this.val$a = paramUIMineActivityManagementAty;
  }

  @Override
  public native void onClick(View paramView);
}
