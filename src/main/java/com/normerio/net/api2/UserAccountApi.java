package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：    用户账户的网络请求
 */

public class UserAccountApi {
	public static void loadUserAccount(final Context context,Handler handler,String uid){
		HttpParams params = new HttpParams();
		params.put("uid", uid);

		OkHttpUtils
		.get("http://m.app.example/index.php/home/app/user_account/")
		.params(params).execute(new UserAccountCallback(handler));
	}
}
