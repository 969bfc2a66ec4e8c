package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

/**
 * Checked-state listener on the report screen; its body reaches the screen through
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

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A ticked reason joins the report; unticked, it leaves it.
        List<String> reasons = UIReportAty.access$3500(activity);
        if (isChecked) {
            reasons.add(UIReportAty.access$3400(activity, buttonView.getText().toString()));
        } else {
            reasons.remove(UIReportAty.access$3600(activity));
            UIReportAty.access$3400(activity, null);
        }
    }

    UIReportAty activity;
}
