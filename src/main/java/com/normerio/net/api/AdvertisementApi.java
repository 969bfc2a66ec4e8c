/*
 * Fetches the advertisements for one position with a GET request, sending position as the only
 * parameter. The reply comes back asynchronously through the caller's Handler: a body goes to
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

public class AdvertisementApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 118;
	/**
	 * 118 and 119 are not used by any other request class here, so this reply is told apart by its
	 * code.
	 */
	public static final int MSG_FAIL = 119;
	
	/**
	 * 获取广告的内容信息
	 */
	public static void getAdvertisements(final Context context, final Handler handler,
										String position) {
		
		HttpParams params = new HttpParams();
		params.put("position", position);
		
		OkHttpUtils.get("https://m.service.example//index.php/Home/App/advertisementsinfo")
		.params(params)
		.execute(new StringCallback() {
			
			static {
				fixHelper.fixfunc(new int[]{962, 963, 964, 965});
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
