/*
 * Tap handler of the group list. It reads the stored login and sends a guest to the login screen
 * instead. Otherwise it opens the sign-up form for the tapped group, carrying the event id, the
 * group's id, name and fee, and the organiser's rules, and waits for a result.
 */
package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.normerio.data.action.DataActionGroup;
import com.normerio.data.action.TestDataActionDetails;
import com.normerio.ui.user.UILoginAty;
import com.normerio.utils.ShareHelper;

class TestUIActionDetailsAty$2 implements AdapterView.OnItemClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1996, 1997});
    }

    TestUIActionDetailsAty$2(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // A group opens its sign-up form; signing up needs a login.
        ShareHelper session = TestUIActionDetailsAty.access$5800(activity);
        // An empty stored uid counts as not logged in, and the return keeps the sign-up form from
        // opening.
        if (session.getString("uid").length() == 0) {
            activity.startActivity(new Intent(activity, UILoginAty.class));
            return;
        }
        // The tapped row index is used directly as the index into the activity's group list.
        DataActionGroup group = (DataActionGroup) TestUIActionDetailsAty.access$6400(activity).get(index);
        TestDataActionDetails details = (TestDataActionDetails) TestUIActionDetailsAty.access$4200(activity).get(0);
        // Request code 1: when the form returns RESULT_OK, onActivityResult reloads the details,
        // so the group counts refresh.
        activity.startActivityForResult(new Intent(activity, TestSignUpDataWrite.class)
                .putExtra("aid", TestUIActionDetailsAty.access$5200(activity))
                .putExtra("gid", group.gid)
                .putExtra("groupname", group.name)
                .putExtra("fee", group.fee)
                .putExtra("publishuid", details.userid)
                .putExtra("issportmoney", details.issportmoney)
                .putExtra("requirements", details.join_other_limit), 1);
    }
}
