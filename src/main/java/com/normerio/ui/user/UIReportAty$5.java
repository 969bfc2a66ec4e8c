package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Checked-state listener for a report reason; buttonView identifies which box changed.
 */
class UIReportAty$5 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1254, 1255
        });
    }

    UIReportAty$5(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    UIReportAty activity;
}
