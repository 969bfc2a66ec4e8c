package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     消息列表的网络请求
 */

public class MessageListApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 162;
	public static final int MSG_FAIL = 163;

	public static void loadMessageList(final Context context,Handler handler,String uid,String pageNum,String type){
		HttpParams params = new HttpParams();
		params.put("uid", uid);
		params.put("pagenum", pageNum);
		params.put("type", type);

		OkHttpUtils
		.get("https://m.app.example//index.php/Home/App/msginfolist")
		.params(params).execute(new MessageListCallback(handler));
		
	}
}
