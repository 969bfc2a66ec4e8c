/*
 * Shared click listener for the fans page's back button and its two tabs; a tab click shows that
 * tab's list and colors its label orange and the other label gray.
 */
package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;
import android.widget.ListView;
import com.normerio.lezaiqizhong.R;

class UIMineFansAty$2
  implements View.OnClickListener
{
  UIMineFansAty val$a;

  static
  {
    fixHelper.fixfunc(new int[] { 2316, 2317 });
  }

  UIMineFansAty$2(UIMineFansAty activity)
  {
    this.val$a = activity;
  }

  @Override
  public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.iv_back) {
          val$a.finish();
          return;
      }
      // One tab's list shows at a time; its tab is highlighted.
      boolean fans = id == R.id.tv_tab_fans;
      // Any id other than back and the fans tab is treated as the follow tab.
      ListView shown = fans ? UIMineFansAty.access$3700(val$a) : UIMineFansAty.access$3900(val$a);
      ListView hidden = fans ? UIMineFansAty.access$3900(val$a) : UIMineFansAty.access$3700(val$a);
      hidden.setVisibility(View.GONE);
      // The hidden list drops the empty view first, so only the shown list controls whether
      // ll_empty is visible.
      hidden.setEmptyView(null);
      shown.setEmptyView(val$a.findViewById(R.id.ll_empty));
      shown.setVisibility(View.VISIBLE);
      // The colors are resolved from resources on every click.
      int on = val$a.getResources().getColor(R.color.orange);
      int off = val$a.getResources().getColor(R.color.gray);
      UIMineFansAty.access$4000(val$a).setTextColor(fans ? on : off);
      UIMineFansAty.access$4100(val$a).setTextColor(fans ? off : on);
  }
}
