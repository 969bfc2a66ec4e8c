package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

/**
 * Listener for one of the seven reason checkboxes; isChecked carries the new state.
 */
class UIReportAty$1 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1325, 1326
        });
    }

    UIReportAty$1(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    UIReportAty activity;
}
