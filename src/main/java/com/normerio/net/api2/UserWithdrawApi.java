package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     用户 提现 网络请求
 */

public class UserWithdrawApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 228;
	public static final int MSG_FAIL = 229;

	public static void requestWithdraw(Context context,Handler handler,String uid,
			String acid,String price,String type,String psword){
		HttpParams params = new HttpParams();
		params.put("uid", uid);
		params.put("acid", acid);
		params.put("price", price);
		params.put("type", type);
		params.put("psword", psword);

		OkHttpUtils
		.post("https://m.app.example/index.php/home/app/userWithdraw/")
		.params(params).execute(new UserWithdrawCallback(handler));
	}
}
