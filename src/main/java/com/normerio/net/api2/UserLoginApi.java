package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：   登录网络请求api
 */

public class UserLoginApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 224;
	public static final int MSG_FAIL = 225;

	public static void loginUser(final Context context,final Handler handler,
			String phone,String password){
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("password", password);

		OkHttpUtils
		.post("https://m.app.example/index.php/home/app/userlogin/")
		.params(params).execute(new UserLoginCallback(handler));
	}
}
