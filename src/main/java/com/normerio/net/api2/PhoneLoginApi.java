package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述： 使用手机登录
 */

public class PhoneLoginApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 170;
	public static final int MSG_FAIL = 171;
	
	public static void loginByPhone(Context context,Handler handler,
			String phone,String code){
		HttpParams params = new HttpParams();
		params.put("phone", phone);
		params.put("code", code);

		OkHttpUtils
		.post("https://m.app.example/index.php/Home/App/phonelogin/")
		.params(params).execute(new PhoneLoginCallback(handler));
	}
	
}
