package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler tied to the certification activity. Its messages run on the Looper of the thread that
 * built the activity.
 */
class UIMineCertificationAty$1 extends Handler
{
  UIMineCertificationAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 5095, 5096 });
  }

  UIMineCertificationAty$1(UIMineCertificationAty paramUIMineCertificationAty)
  {
    this.val$a = paramUIMineCertificationAty;
  }

  @Override
  public native void handleMessage(Message paramMessage);
}
