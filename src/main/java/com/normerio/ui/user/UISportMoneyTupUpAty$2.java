package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Text watcher for the top-up screen; changing the Editable inside afterTextChanged fires the
 * watchers again.
 */
class UISportMoneyTupUpAty$2 implements TextWatcher
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3492, 3493, 3494, 3495
        });
    }

    UISportMoneyTupUpAty$2(UISportMoneyTupUpAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void afterTextChanged(Editable editable);

    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    public native void onTextChanged(CharSequence s, int start, int before, int count);

    UISportMoneyTupUpAty activity;
}
