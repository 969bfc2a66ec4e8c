package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：  用户信息的网络请求
 */

public class UserInfoApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 222;
	public static final int MSG_FAIL = 223;

	public static void loadUserInfo(final Context context,Handler handler,String uid){
		HttpParams params = new HttpParams();
		params.put("uid", uid);

		OkHttpUtils
			.get("https://m.app.example/index.php/home/app/userinfo/")
		.params(params).execute(new UserInfoCallback(handler));
	}
}
