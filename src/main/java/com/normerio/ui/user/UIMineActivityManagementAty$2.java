package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler tied to the activity. The no-argument Handler constructor binds it to the Looper of the
 * constructing thread.
 */
class UIMineActivityManagementAty$2 extends Handler
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 5098, 5099 });
  }

  UIMineActivityManagementAty$2(UIMineActivityManagementAty paramUIMineActivityManagementAty)
  {
    this.val$a = paramUIMineActivityManagementAty;
  }

  @Override
  public native void handleMessage(Message paramMessage);
}
