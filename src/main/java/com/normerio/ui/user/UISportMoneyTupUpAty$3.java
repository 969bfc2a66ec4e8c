package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.model.Credential;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.OrderGenerationApi;
import com.normerio.net.api2.RechargeGiveApi;
import com.normerio.utils.ShareHelper;
import java.util.List;

/**
 * Receives every message of the top-up screen on one handler: the list of offered amounts, the
 * payment dialog's choice and the order answer. A loaded list replaces amountList, refreshes the
 * adapter and resizes the grid. Choosing WeChat creates an order for payAmount with this same
 * handler, and a created order's id is stored before pay() sends the request. Failures of the list
 * or the order show the server's text in the tip.
 */
class UISportMoneyTupUpAty$3 extends Handler
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3448, 3449
        });
    }

    UISportMoneyTupUpAty$3(UISportMoneyTupUpAty activity)
    {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        TextView tip = UISportMoneyTupUpAty.access$3900(activity);
        switch (message.what) {
        	case RechargeGiveApi.MSG_OK: {
        		List<Credential> amounts = new Gson().fromJson((String) message.obj, new TypeToken<List<Credential>>() {}.getType());
        		UISportMoneyTupUpAty.access$3300(activity).clear();
        		UISportMoneyTupUpAty.access$3300(activity).addAll(amounts);
        		UISportMoneyTupUpAty.access$4200(activity).notifyDataSetChanged();
        		// Resized after the adapter is notified, so the height counts the new items.
        		UISportMoneyTupUpAty.setGridViewHeight(UISportMoneyTupUpAty.access$4300(activity));
        		break;
        	}
        	case 10:
        		// Alipay is not offered.
        		tip.setText(R.string.alipay_missing);
        		break;
        	case 11:
        		// WeChat: the order first.
        		OrderGenerationApi.createOrder(activity, this, new ShareHelper(activity).getString("uid"), "1", "1",
        				UISportMoneyTupUpAty.access$4600(activity), "", "");
        		break;
        	case OrderGenerationApi.MSG_OK: {
        		JsonObject order = JsonParser.parseString((String) message.obj).getAsJsonObject();
        		// orderid fills both orderId and outTradeNo, which pay() reads, so both must be
        		// set before access$5000 runs.
        		UISportMoneyTupUpAty.access$3500(activity, order.get("orderid").getAsString());
        		UISportMoneyTupUpAty.access$3700(activity, order.get("orderid").getAsString());
        		tip.setText(R.string.waiting_payment);
        		UISportMoneyTupUpAty.access$5000(activity);
        		break;
        	}
        	case RechargeGiveApi.MSG_FAIL:
        	case OrderGenerationApi.MSG_FAIL:
        		tip.setText((String) message.obj);
        		break;
        }
    }

    UISportMoneyTupUpAty activity;
}
