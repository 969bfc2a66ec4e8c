package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类名称：  RechargeGiveApi  
 *类描述：   充值赠送
 */

public class RechargeGiveApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 188;
	public static final int MSG_FAIL = 189;

	public static void requestRechargeGive(final Context context,
			Handler handler) {
		HttpParams params = new HttpParams();

		OkHttpUtils.get("https://m.app.example//index.php/Home/App/rechargeGive")
				.params(params).execute(new RechargeGiveCallback(handler));

	}
}
