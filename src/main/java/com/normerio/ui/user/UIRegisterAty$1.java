package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher for the registration screen; its three callbacks reach the screen
 * only through the activity field.
 */
class UIRegisterAty$1 implements TextWatcher
{

    static
    {
        fixHelper.fixfunc(new int[] {
            707, 708, 709, 710
        });
    }

    UIRegisterAty$1(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable)
    {
        // The phone as typed; the code is asked for it.
        UIRegisterAty.access$3700(activity, editable.toString().trim());
        UIRegisterAty.access$4300(activity).setText("");
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    UIRegisterAty activity;
}
