/*
 * Click handler of the share pop-up's other-apps entry: it closes the share window, then passes
 * the share link, event title and description text to the activity's plain-text send chooser.
 */
package com.normerio.ui.action;

import android.view.View;

import com.ali.fixHelper;

class TestUIActionDetailsAty$10 implements View.OnClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{4694, 4695});
    }

    TestUIActionDetailsAty$10(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link goes to the phone's other apps.
        TestUIActionDetailsAty.access$6800(activity).dismiss();
        TestUIActionDetailsAty.access$4000(activity, activity.getShareUrl(), TestUIActionDetailsAty.access$5500(activity),
                TestUIActionDetailsAty.access$5700(activity));
    }
}
