/*
 * Asks for an activity's state with a GET request, sending aid as the only parameter. The reply
 * comes back asynchronously through the caller's Handler: a body goes to NetResult.deliver with
 * both codes, and a failed request goes to NetResult.failed with MSG_FAIL.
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

public class CheckActivityApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 122;
	/**
	 * 122 and 123 are not used by any other request class here, so one Handler can serve this call
	 * alongside others.
	 */
	public static final int MSG_FAIL = 123;

	/**
	 * 查询某活动的状态
	 * @param aid  活动id
	 */
	public static void checkActivity(final Context context, final Handler handler,
									 String aid) {

		HttpParams params = new HttpParams();
		params.put("aid", aid);
		
		OkHttpUtils.get("https://m.service.example//index.php/Home/App/check_acti")
		.params(params)
		.execute(new StringCallback() {
			static {
				fixHelper.fixfunc(new int[]{2356, 2357, 2358, 2359});
			}


			// Called only from onResponse. It hands the raw body on with both codes.
			public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
				NetResult.deliver(handler, MSG_OK, MSG_FAIL, s);
			}

			@Override
			public void onError(boolean isFromCache, Call call, Response response, Exception e) {
				// A failed request reports its exception under MSG_FAIL.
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
