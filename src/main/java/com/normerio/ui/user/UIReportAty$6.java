/*
 * Keeps the sixth reason checkbox's text in the screen's shared list of chosen reasons for as long
 * as the box is ticked.
 */
package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

/**
 * Report reason listener.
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

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A ticked reason joins the report; unticked, it leaves it.
        List<String> reasons = UIReportAty.access$3500(activity);
        if (isChecked) {
            reasons.add(UIReportAty.access$4300(activity, buttonView.getText().toString()));
        } else {
            // After removal the stored text is set to null, so the field is null whenever the box
            // is unticked and set only while ticked.
            reasons.remove(UIReportAty.access$4400(activity));
            UIReportAty.access$4300(activity, null);
        }
    }

    UIReportAty activity;
}
