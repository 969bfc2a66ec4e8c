package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Second text watcher for the registration screen; the static block runs at class initialization,
 * before any instance can receive callbacks.
 */
class UIRegisterAty$2 implements TextWatcher
{

    static
    {
        fixHelper.fixfunc(new int[] {
            815, 816, 817, 818
        });
    }

    UIRegisterAty$2(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void afterTextChanged(Editable editable);

    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    public native void onTextChanged(CharSequence s, int start, int before, int count);

    UIRegisterAty activity;
}
