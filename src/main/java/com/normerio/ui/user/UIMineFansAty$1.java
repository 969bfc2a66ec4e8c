package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to one fans activity and that activity's constructing thread.
 */
class UIMineFansAty$1 extends Handler
{
  UIMineFansAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 2477, 2478 });
  }

  UIMineFansAty$1(UIMineFansAty paramUIMineFansAty)
  {
    this.val$a = paramUIMineFansAty;
  }

  @Override
  public native void handleMessage(Message paramMessage);
}
