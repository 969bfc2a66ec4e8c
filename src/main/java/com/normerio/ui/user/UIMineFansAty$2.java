package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that keeps the fans activity reachable while it stays registered.
 */
class UIMineFansAty$2
  implements View.OnClickListener
{
  UIMineFansAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 2316, 2317 });
  }

  UIMineFansAty$2(UIMineFansAty paramUIMineFansAty)
  {
    this.val$a = paramUIMineFansAty;
  }

  @Override
  public native void onClick(View paramView);
}
