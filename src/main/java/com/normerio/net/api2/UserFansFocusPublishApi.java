package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：用户粉丝关注信息的网络请求
 */

public class UserFansFocusPublishApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 220;
	public static final int MSG_FAIL = 221;

	public static void loadUserFansFocusPublish(final Context context,
			Handler handler, String uid) {
		HttpParams params = new HttpParams();
		params.put("uid", uid);

		OkHttpUtils
		.get("https://m.app.example//index.php/Home/App/userInfoFansFocuspublish")
				.params(params).execute(new UserFansFocusPublishCallback(handler));
	}

}
