/*
 * Receives the pay-result broadcast registered in initData. An errCode of 0 starts the join with
 * the activity's sign-up data, an empty password and resultHandler, so the outcome arrives there
 * as a JoinActivityApi message. Any other code, or a missing extra read as -1, shows the unpaid
 * text.
 */
package com.normerio.ui.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import android.view.View;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.JoinActivityApi;

class TestSignUpDataWrite$4 extends BroadcastReceiver {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4130, 4131});
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // WeChat's answer to the payment: paid joins, anything else stays unpaid.
        if (intent.getIntExtra("errCode", -1) == 0) {
            JoinActivityApi.joinActivity(activity, activity.resultHandler, TestSignUpDataWrite.access$3500(activity), "");
        } else {
            TextView state = (TextView) activity.findViewById(R.id.tv_state);
            state.setVisibility(View.VISIBLE);
            state.setText(R.string.unpaid);
        }
    }

    TestSignUpDataWrite$4(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
