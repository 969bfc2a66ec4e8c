/*
 * Receiver that initData registers for UIRefusedSignUpAty.ACTION_DECIDED and onDestroy
 * unregisters; each broadcast re-requests the sign-ups, so the group members are rebuilt.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class UIMineActivityManagementAty$7 extends BroadcastReceiver
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 4432, 4433 });
  }

  UIMineActivityManagementAty$7(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
      // A sign-up was decided: the members show it.
      UIMineActivityManagementAty.access$3600(val$a);
  }
}
