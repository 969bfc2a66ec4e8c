package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Checked-state listener on the report screen; its native body reaches the screen through
 * activity.
 */
class UIReportAty$2 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1276, 1277
        });
    }

    UIReportAty$2(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    UIReportAty activity;
}
