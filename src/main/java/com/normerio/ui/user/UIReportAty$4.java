/*
 * Keeps the fourth reason checkbox's text in the screen's shared list of chosen reasons for as
 * long as the box is ticked.
 */
package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

class UIReportAty$4 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1243, 1244
        });
    }

    UIReportAty$4(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A ticked reason joins the report; unticked, it leaves it.
        List<String> reasons = UIReportAty.access$3500(activity);
        if (isChecked) {
            // The box's text is read at tick time and stored; removal later uses that stored copy,
            // so it matches the listed entry.
            reasons.add(UIReportAty.access$3900(activity, buttonView.getText().toString()));
        } else {
            reasons.remove(UIReportAty.access$4000(activity));
            UIReportAty.access$3900(activity, null);
        }
    }

    UIReportAty activity;
}
