package com.normerio.ui.user;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the fans screen; its onClick reaches the screen through activity.
 */
class UIUserFansAty$2 implements android.view.View.OnClickListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3686, 3687
        });
    }

    UIUserFansAty$2(UIUserFansAty activity)
    {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }

    UIUserFansAty activity;
}
