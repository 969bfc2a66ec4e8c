/*
 * Item handler of the more menu built by showPopup. Its positions follow the order in which
 * showPopup adds the entries: follow or unfollow, share, report the organiser, follow the
 * organiser. It reads the session and the first details record on every tap.
 */
package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.normerio.data.action.TestDataActionDetails;
import com.normerio.lezaiqizhong.R;
import com.normerio.ui.user.UIReportAty;
import com.normerio.utils.ShareHelper;
import com.normerio.net.api2.FocusUserApi;

class TestUIActionDetailsAty$6 implements AdapterView.OnItemClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1829, 1830});
    }

    TestUIActionDetailsAty$6(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ShareHelper session = TestUIActionDetailsAty.access$5800(activity);
        TestDataActionDetails details = (TestDataActionDetails) TestUIActionDetailsAty.access$4200(activity).get(0);
        if (position == 0) {
            // Follow or unfollow, as the bottom bar does.
            activity.findViewById(R.id.ll_bottom).performClick();
        } else if (position == 1) {
            // The share entry clicks the share icon, which opens the share pop-up through the
            // activity's onClick.
            activity.findViewById(R.id.iv_share).performClick();
        } else if (position == 2 && session.getString("uid").length() > 0) {
            // This runs only with a non-empty stored uid, and the report screen gets the
            // organiser's id and nickname. Without a login, positions 2 and 3 do nothing.
            activity.startActivity(new Intent(activity, UIReportAty.class)
                    .putExtra("uid", details.userid).putExtra("nickname", details.nickname));
        } else if (position == 3 && session.getString("uid").length() > 0) {
            // The reply goes to uiHandler as FocusUserApi messages, which toast success or the
            // failure text.
            FocusUserApi.focusUser(activity, activity.uiHandler, session.getString("uid"), details.userid);
        }
    }
}
