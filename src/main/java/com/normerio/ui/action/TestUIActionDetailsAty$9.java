/*
 * Click handler of the share pop-up's share-sheet entry: it closes the pop-up and opens the share
 * screen. It passes the event id together with the title, description text and cover image URL,
 * and initWebView sets those last three fields.
 */
package com.normerio.ui.action;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class TestUIActionDetailsAty$9 implements View.OnClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1122, 1123});
    }

    TestUIActionDetailsAty$9(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The share sheet, with the event's link and title.
        TestUIActionDetailsAty.access$6800(activity).dismiss();
        activity.startActivity(new Intent(activity, UIActionShareAty.class)
                .putExtra("aid", TestUIActionDetailsAty.access$5200(activity))
                .putExtra("title", TestUIActionDetailsAty.access$5500(activity))
                .putExtra("content", TestUIActionDetailsAty.access$5700(activity))
                .putExtra("img", TestUIActionDetailsAty.access$5900(activity)));
    }
}
