/*
 * Keeps the third reason checkbox's text in the screen's shared list of chosen reasons for as long
 * as the box is ticked.
 */
package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

class UIReportAty$3 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            1298, 1299
        });
    }

    UIReportAty$3(UIReportAty activity)
    {
        super();
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A ticked reason joins the report; unticked, it leaves it.
        List<String> reasons = UIReportAty.access$3500(activity);
        if (isChecked) {
            reasons.add(UIReportAty.access$3700(activity, buttonView.getText().toString()));
        } else {
            // Removes the text stored at tick time, the first equal entry, then clears the stored
            // value so it no longer names a listed reason.
            reasons.remove(UIReportAty.access$3800(activity));
            UIReportAty.access$3700(activity, null);
        }
    }

    UIReportAty activity;
}
