package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     发布的活动列表 的网络请求
 */

public class MyActivityApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 166;
	public static final int MSG_FAIL = 167;

	public static void loadMyActivities(final Context context,Handler handler,String userid,String type,String pagenum){
		HttpParams params = new HttpParams();
		params.put("userid", userid);
		params.put("type", type);
		params.put("pagenum", pagenum);

		OkHttpUtils
		.get("https://m.app.example/index.php/home/app/myactivity/")
		.params(params).execute(new MyActivityCallback(handler));
	}
}
