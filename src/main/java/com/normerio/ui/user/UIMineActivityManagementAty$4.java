/*
 * Edit-button listener: a click asks the server whether the event in the intent's aid extra may be
 * edited, and the page's Handler then opens the editor or shows not_editable.
 */
package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;
import com.normerio.net.api2.CheckActivityEditable;

class UIMineActivityManagementAty$4
  implements View.OnClickListener
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 4402, 4403 });
  }

  UIMineActivityManagementAty$4(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      // Editing is open while nobody has signed up.
      CheckActivityEditable.requestActivityEditCheck(val$a, UIMineActivityManagementAty.access$5400(val$a), val$a.getIntent().getStringExtra("aid"));
  }
}
