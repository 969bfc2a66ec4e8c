/*
 * Keeps the seventh reason checkbox's text in the screen's shared list of chosen reasons for as
 * long as the box is ticked.
 */
package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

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

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A ticked reason joins the report; unticked, it leaves it.
        List<String> reasons = UIReportAty.access$3500(activity);
        if (isChecked) {
            // The setter stores the text and returns it, so the string added here is the one
            // removed when the box is unticked.
            reasons.add(UIReportAty.access$4500(activity, buttonView.getText().toString()));
        } else {
            reasons.remove(UIReportAty.access$4600(activity));
            UIReportAty.access$4500(activity, null);
        }
    }

    UIReportAty activity;
}
