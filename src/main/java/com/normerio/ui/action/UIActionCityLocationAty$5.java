/*
 * Tap handler of the search results: it picks the tapped row's city name, the pair's first value,
 * which returns it to the caller and closes the screen.
 */
package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class UIActionCityLocationAty$5 implements AdapterView.OnItemClickListener {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2453, 2454});
    }

    UIActionCityLocationAty$5(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header is added to this list, so the position indexes the search adapter directly.
        activity.pick(UIActionCityLocationAty.access$3600(activity).getItem(position).getFirst());
    }
}
