package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the focus activity and its constructing thread's Looper.
 */
class UIMineFocusAty$2 extends Handler
{
  UIMineFocusAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 813, 814 });
  }

  UIMineFocusAty$2(UIMineFocusAty paramUIMineFocusAty)
  {
    this.val$a = paramUIMineFocusAty;
  }

  @Override
  public native void handleMessage(Message paramMessage);
}
