package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     消息数量的网络请求
 */

public class MessageCountApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 160;
	public static final int MSG_FAIL = 161;

	public static void loadMessageCount(final Context context,Handler handler,String uid,String type){
		HttpParams params = new HttpParams();
		params.put("uid", uid);
		params.put("type", type);

		OkHttpUtils
		.get("https://m.app.example//index.php/Home/App/msgnum")
		.params(params).execute(new MessageCountCallback(handler));
	}
}
