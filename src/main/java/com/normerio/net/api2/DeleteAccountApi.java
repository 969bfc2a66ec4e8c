package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
* 类名称：DeleteAccountApi
 */
public class DeleteAccountApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 148;
	public static final int MSG_FAIL = 149;

	public static void deleteUserAccount(Context context,Handler handler,
			String acid,String uid){
		HttpParams params = new HttpParams();
		params.put("acid", acid);
		params.put("uid", uid);
		OkHttpUtils
		.get("https://m.app.example/index.php/home/app/deleteUserAccount/")
		.params(params).execute(new DeleteAccountCallback(handler));
	}
}
