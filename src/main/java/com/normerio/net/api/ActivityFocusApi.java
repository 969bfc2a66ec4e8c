/*
 * Asks the server to follow an activity for a user with a GET request carrying aid, uid and type.
 * The reply comes back asynchronously through the caller's Handler: a body goes to
 * NetResult.deliver with both codes, and a failed request goes to NetResult.failed with MSG_FAIL.
 */
package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityFocusApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 110;
	/**
	 * 110 and 111 are not used by any other request class here, so one Handler can tell this reply
	 * apart from others.
	 */
	public static final int MSG_FAIL = 111;

	/**
	 * 关注某一个活动
	 * @param aid  活动id
	 * @param uid  用户id
	 */
	public static void focusActivity(final Context context, final Handler handler, String aid, 
			String uid, String type) {
		
		HttpParams params = new HttpParams();
		params.put("aid", aid);
		params.put("uid", uid);
		// type is sent unchanged; this method gives it no meaning of its own.
		params.put("type", type);
		
		OkHttpUtils
		.get("https://m.service.example//index.php/Home/App/activityFocus")
		.params(params)
		.execute(new StringCallback() {
			static {
				fixHelper.fixfunc(new int[]{3162, 3163, 3164, 3165});
			}

			// Called only from onResponse. It hands the raw body on with both codes.
			public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
				NetResult.deliver(handler, MSG_OK, MSG_FAIL, s);
			}

			@Override
			public void onError(boolean isFromCache, Call call, Response response, Exception e) {
				NetResult.failed(handler, MSG_FAIL, e);
			}

			@Override
			public void onResponse(boolean isFromCache, String s, Request request,
										  Response response) {
				handleResponse(isFromCache, s, request, response);
			}
		});
	}
}
