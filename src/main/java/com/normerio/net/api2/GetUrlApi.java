package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：   获取 URl的网络请求
 */

public class GetUrlApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 152;
	public static final int MSG_FAIL = 153;
	
	public static void getUrl(final Context context,Handler handler,String aid){
		HttpParams params = new HttpParams();
		params.put("aid", aid);

		OkHttpUtils
		.get("https://m.app.example//index.php/Home/App/get_url")
		.params(params).execute(new GetUrlCallback(handler));
		
	}
}
