package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：用户发起活动的网络请求
 */

public class UserActivityPublishApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 216;
	public static final int MSG_FAIL = 217;

	public static void loadUserActivityPublish(final Context context,
			Handler handler,
			String uid) {
		
		HttpParams params = new HttpParams();
		params.put("uid", uid);

		OkHttpUtils
				.get("https://m.app.example//index.php/Home/App/userInfoActivitypublish").params(params)
				.execute(new UserActivityPublishCallback(handler));
	}
	
}
