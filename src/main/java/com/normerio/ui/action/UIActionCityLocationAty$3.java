package com.normerio.ui.action;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Watches the search box so the search list can follow what is typed.
 */
class UIActionCityLocationAty$3 implements TextWatcher {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2645, 2646, 2647, 2648});
    }

    UIActionCityLocationAty$3(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    /**
     * Runs after every change, including setText calls; editing s here triggers the watchers
     * again.
     */
    @Override
    public native void afterTextChanged(Editable s);

    /**
     * s must not be changed here or in onTextChanged; edits belong in afterTextChanged.
     */
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
