/*
 * Forwards a click to MainActivity.onClick. It is set on the guide's start button, which that
 * method treats like the skip button and uses to leave the guide.
 */
package com.normerio.main;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$1 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{4978, 4979});
    }

    MainActivity activity;

    MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
