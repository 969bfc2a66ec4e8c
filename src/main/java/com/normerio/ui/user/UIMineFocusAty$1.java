package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the focus activity through val$a.
 */
class UIMineFocusAty$1
  implements View.OnClickListener
{
  UIMineFocusAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 705, 706 });
  }

  UIMineFocusAty$1(UIMineFocusAty paramUIMineFocusAty)
  {
    this.val$a = paramUIMineFocusAty;
  }

  @Override
  public native void onClick(View paramView);
}
