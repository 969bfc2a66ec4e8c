/*
 * Packs nine string arguments into HttpParams and POSTs them to the refusedtoregister endpoint,
 * then returns at once. RefuseRegisterCallback later reports to the given Handler using the codes
 * declared here.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     拒绝报名的网络请求
 */

public class RefuseRegisterApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 192;
	public static final int MSG_FAIL = 193;
	
	public static void refuseRegister(final Context context,
			final Handler handler, String aid, String uid, String content,
			String uuid, String fee, String psw, String type, String order, String rid) {
		
		HttpParams params = new HttpParams();
		params.put("aid", aid);
		params.put("uid", uid);
		params.put("content", content);
		params.put("uuid", uuid);
		params.put("fee", fee);
		params.put("psw", psw);
		params.put("type", type);
		params.put("order", order);
		params.put("rid", rid);
		// A new callback is created for each call, so every request reports to the Handler passed
		// in with that call.
		OkHttpUtils
		.post("https://m.app.example/index.php/Home/App/refusedtoregister/")
		.params(params).execute(new RefuseRegisterCallback(handler));
	}
}
