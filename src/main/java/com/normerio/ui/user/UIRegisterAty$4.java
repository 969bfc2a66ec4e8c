package com.normerio.ui.user;

import com.ali.fixHelper;

/**
 * Runnable holding the registration screen; the timer class UIRegisterAty$4$1 refers back to it.
 */
class UIRegisterAty$4
    implements Runnable
{

    static
    {
        fixHelper.fixfunc(new int[] {
            95, 96
        });
    }

    UIRegisterAty$4(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void run();

    UIRegisterAty activity;
}
