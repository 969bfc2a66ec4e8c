package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：    用户账户的网络请求
 */

public class UserAccountApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 214;
	public static final int MSG_FAIL = 215;

	public static void loadUserAccount(final Context context,Handler handler,String uid){
		HttpParams params = new HttpParams();
		params.put("uid", uid);

		OkHttpUtils
		.get("https://m.app.example/index.php/home/app/user_account/")
		.params(params).execute(new UserAccountCallback(handler));
	}
}
