package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     关注用户网络请求
 */

public class FocusUserApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 150;
	public static final int MSG_FAIL = 151;

	public static void focusUser(final Context context, Handler handler,
			String uid, String uuid) {
		HttpParams params = new HttpParams();
		params.put("uid", uid);
		params.put("uuid", uuid);
		OkHttpUtils.get("https://m.app.example//index.php/Home/App/focusOtherUser")
				.params(params).execute(new FocusUserCallback(handler));
	}
}
