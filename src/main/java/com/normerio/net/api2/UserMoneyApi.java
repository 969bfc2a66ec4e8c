package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：   获取  用户金额的网络请求
 */

public class UserMoneyApi {
	public static void loadUserMoney(final Context context,Handler handler,String uid){
		HttpParams params = new HttpParams();
		params.put("uid",uid);
		
		OkHttpUtils
		.get("http://m.app.example/index.php/home/app/getUserMoney/")
		.params(params).execute(new UserMoneyCallback(handler));
	}
}
