/*
 * Side-bar letter listener: it flashes the touched letter in the overlay for 600 ms and scrolls
 * the full list to that letter's position.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.ui.common.SideBar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;

class UIActionCityLocationAty$4 implements SideBar.OnLetterChangeListener {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2575, 2576});
    }

    UIActionCityLocationAty$4(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        // The list jumps to the first city of the letter, which shows big for a moment.
        TextView shown = (TextView) activity.findViewById(R.id.tv_letter_shown);
        shown.setText(letter);
        shown.setVisibility(View.VISIBLE);
        // Each touch posts its own hide, so the overlay disappears 600 ms after whichever touch
        // posted first.
        shown.postDelayed(() -> shown.setVisibility(View.GONE), 600);
        int position = UIActionCityLocationAty.access$4000(activity).getPositionForLetter(letter);
        // Only a position of 0 or more moves the list.
        if (position >= 0) {
            ListView list = UIActionCityLocationAty.access$3200(activity);
            // The header rows come before the cities, so their count is added. With one header,
            // city position 0 is list row 1.
            list.setSelection(position + list.getHeaderViewsCount());
        }
    }
}
