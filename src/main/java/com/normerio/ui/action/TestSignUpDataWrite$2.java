/*
 * Receives every step of the join and payment flow on resultHandler. JoinActivityApi success shows
 * a toast, returns RESULT_OK and closes the screen. JoinActivityApi failure shows the reason in
 * the state line and in a toast. A message with what 20 starts the join, passing its obj as the
 * password argument. OrderGenerationApi success shows the waiting text and hands the order id to
 * pay, while its failure shows a toast.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.JoinActivityApi;
import com.normerio.net.api2.OrderGenerationApi;
import com.google.gson.JsonParser;

class TestSignUpDataWrite$2 extends Handler {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4239, 4240});
    }

    @Override
    public void handleMessage(Message msg) {
        TextView state = (TextView) activity.findViewById(R.id.tv_state);
        switch (msg.what) {
            case JoinActivityApi.MSG_OK:
                Toast.makeText(activity, R.string.signed_up, Toast.LENGTH_SHORT).show();
                // RESULT_OK lets the starting screen tell a completed sign-up from the back
                // button, which finishes without a result and so leaves RESULT_CANCELED.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case JoinActivityApi.MSG_FAIL:
                state.setVisibility(View.VISIBLE);
                state.setText((String) msg.obj);
                Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                break;
            case 20:
                // The pay password of the sport-money payment.
                JoinActivityApi.joinActivity(activity, this, TestSignUpDataWrite.access$3500(activity), (String) msg.obj);
                break;
            case OrderGenerationApi.MSG_OK:
                // The order is paid through WeChat; its answer comes as the pay-result broadcast.
                state.setVisibility(View.VISIBLE);
                state.setText(R.string.waiting_payment);
                // The body must be a JSON object with an "orderid" string; otherwise parsing or
                // getAsString throws on the main thread.
                TestSignUpDataWrite.access$5300(activity, JsonParser.parseString((String) msg.obj).getAsJsonObject().get("orderid").getAsString());
                break;
            case OrderGenerationApi.MSG_FAIL:
                Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    TestSignUpDataWrite$2(TestSignUpDataWrite activity) {
        this.activity = activity;
    }
}
