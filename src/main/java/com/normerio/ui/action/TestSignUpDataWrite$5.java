/*
 * Handles the user-info reply that initData requests only for fees paid in sport money.
 * handleResponse parses the body and stops unless "code" is 1. It copies "money" and
 * "isbankpassword" from "data" into a new DataUserBankInfo stored on the activity. It then shows
 * the balance in the state line.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.data.action.DataUserBankInfo;
import com.normerio.lezaiqizhong.R;

class TestSignUpDataWrite$5 extends StringCallback {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4087, 4088, 4089});
    }

    @Override
    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
        handleResponse(isFromCache, s, request, response);
    }

    TestSignUpDataWrite$5(TestSignUpDataWrite activity) {
        this.activity = activity;
    }

    public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
        // The user's sport money and whether a pay password is set.
        JsonObject answer = JsonParser.parseString(s).getAsJsonObject();
        if (answer.get("code").getAsInt() != 1) {
            // Any other code leaves bankInfo unset and the state line unchanged, with no message
            // shown.
            return;
        }
        JsonObject user = answer.getAsJsonObject("data");
        DataUserBankInfo info = new DataUserBankInfo();
        // Both fields are required; a missing one makes get return null, and getAsString then
        // throws.
        info.money = user.get("money").getAsString();
        info.isbankpassword = user.get("isbankpassword").getAsString();
        TestSignUpDataWrite.access$3700(activity, info);
        TextView state = (TextView) activity.findViewById(R.id.tv_state);
        state.setVisibility(View.VISIBLE);
        state.setText(activity.getString(R.string.sport_money_left, info.money));
    }
}
