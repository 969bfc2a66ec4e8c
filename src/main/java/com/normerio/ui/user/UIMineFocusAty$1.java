/*
 * Click listener for the follows page's back and edit buttons; edit flips the adapter's editing
 * mode and relabels the button done or edit to match.
 */
package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;
import com.normerio.adapter.MessageAdapter;
import com.normerio.lezaiqizhong.R;

class UIMineFocusAty$1
  implements View.OnClickListener
{
  UIMineFocusAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 705, 706 });
  }

  UIMineFocusAty$1(UIMineFocusAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      if (v.getId() == R.id.iv_back) {
          val$a.finish();
      } else if (v.getId() == R.id.tv_edit) {
          // Edit mode shows an unfollow button on each row.
          MessageAdapter adapter = UIMineFocusAty.access$3600(val$a);
          // The label is read from the new state, so the button text and the adapter mode stay in
          // step.
          adapter.setEditing(!adapter.isEditing());
          UIMineFocusAty.access$3400(val$a).setText(adapter.isEditing() ? R.string.done : R.string.edit);
      }
  }
}
