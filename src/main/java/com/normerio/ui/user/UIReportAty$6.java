package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Report reason listener; its callback is native, bound in the static initializer below.
 */
class UIReportAty$6 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1192, 1193
        });
    }

    UIReportAty$6(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    UIReportAty activity;
}
