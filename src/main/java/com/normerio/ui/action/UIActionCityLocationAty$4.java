package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.ui.common.SideBar;

/**
 * Receives the letter the SideBar reports as selected, passed through as given.
 */
class UIActionCityLocationAty$4 implements SideBar.OnLetterChangeListener {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2575, 2576});
    }

    UIActionCityLocationAty$4(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onLetterChanged(String letter);
}
