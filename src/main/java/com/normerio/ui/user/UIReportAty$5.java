/*
 * Keeps the fifth reason checkbox's text in the screen's shared list of chosen reasons for as long
 * as the box is ticked.
 */
package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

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

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A ticked reason joins the report; unticked, it leaves it.
        List<String> reasons = UIReportAty.access$3500(activity);
        if (isChecked) {
            reasons.add(UIReportAty.access$4100(activity, buttonView.getText().toString()));
        } else {
            // List.remove drops only the first equal string, so unticking takes out one entry even
            // if another box added the same text.
            reasons.remove(UIReportAty.access$4200(activity));
            UIReportAty.access$4100(activity, null);
        }
    }

    UIReportAty activity;
}
