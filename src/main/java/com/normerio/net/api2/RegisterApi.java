package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：注册网络请求api
 */

public class RegisterApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 194;
	public static final int MSG_FAIL = 195;

	public static void registerUser(final Context context,Handler handler,String phone,String password){
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("password", password);

		OkHttpUtils
			.post("https://m.app.example/index.php/home/app/registered/")
		.params(params).execute(new RegisterCallback(handler));
	}
}
