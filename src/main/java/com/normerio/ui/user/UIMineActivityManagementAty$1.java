/*
 * Group-click listener for the management page's expandable list; by returning false it leaves
 * every group tap to the ExpandableListView, which expands or collapses that group itself.
 */
package com.normerio.ui.user;

import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

class UIMineActivityManagementAty$1
  implements ExpandableListView.OnGroupClickListener
{
  UIMineActivityManagementAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 4940, 4941 });
  }

  UIMineActivityManagementAty$1(UIMineActivityManagementAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
      // A group opens to its members (the list's own handling).
      return false;
  }
}
