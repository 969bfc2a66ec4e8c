/*
 * Watches the search box. After each edit it trims the text and splits it on whitespace into
 * keywords. The matching cities fill the search adapter, and the search list replaces the full
 * list. Empty text brings the full list back.
 */
package com.normerio.ui.action;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import android.view.View;
import android.widget.ListView;

class UIActionCityLocationAty$3 implements TextWatcher {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2645, 2646, 2647, 2648});
    }

    UIActionCityLocationAty$3(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing searches the cities; an empty box shows the whole list again.
        String typed = s.toString().trim();
        ListView all = UIActionCityLocationAty.access$3200(activity);
        ListView found = UIActionCityLocationAty.access$3800(activity);
        // Trimming comes first, so text made only of spaces counts as empty.
        if (typed.length() == 0) {
            found.setVisibility(View.GONE);
            all.setVisibility(View.VISIBLE);
            return;
        }
        // Example: "a  b" splits to [a, b], and searchCities keeps a city only when both a and b
        // are each found in its name or its pinyin.
        UIActionCityLocationAty.access$3600(activity).setData(UIActionCityLocationAty.access$4100(activity, typed.split("\\s+")));
        all.setVisibility(View.GONE);
        found.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
