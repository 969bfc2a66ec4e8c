package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：用户参与活动的网络请求
 */

public class UserComeActivityApi {

	public static void loadUserComeActivity(final Context context,
			Handler handler, String uid) {
		HttpParams params = new HttpParams();
		params.put("uid", uid);

		OkHttpUtils.get("http://m.app.example//index.php/Home/App/userInfoComeactivity").params(params)
				.execute(new UserComeActivityCallback(handler));
	}

}
