/*
 * Tap handler of the full city list: it converts the list position to an adapter index and picks
 * that city's name.
 */
package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class UIActionCityLocationAty$2 implements AdapterView.OnItemClickListener {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2744, 2745});
    }

    UIActionCityLocationAty$2(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows below the header are the cities.
        int index = position - UIActionCityLocationAty.access$3200(activity).getHeaderViewsCount();
        if (index >= 0) {
            activity.pick(UIActionCityLocationAty.access$4000(activity).getItem(index).getFirst());
        }
    }
}
