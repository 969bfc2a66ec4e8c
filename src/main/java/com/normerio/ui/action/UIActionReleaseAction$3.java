package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

/**
 * Second item-click listener, distinct from the first, also holding its activity in val$a and
 * receiving the tapped item's adapter index.
 */
class UIActionReleaseAction$3 implements AdapterView.OnItemClickListener {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{3569, 3570});
    }

    UIActionReleaseAction$3(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the labels opens their dialog.
        val$a.findViewById(R.id.rl_label).performClick();
    }
}
