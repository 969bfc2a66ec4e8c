package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Last of the seven report reason listeners; the new checked state arrives as isChecked.
 */
class UIReportAty$7 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1222, 1223
        });
    }

    UIReportAty$7(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    UIReportAty activity;
}
