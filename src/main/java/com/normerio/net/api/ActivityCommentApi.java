/*
 * Fetches one page of an activity's comments with a GET request, sending aid and pagenum as
 * parameters. execute returns at once, and the reply comes back through the caller's Handler. A
 * reply body goes to NetResult.deliver along with both codes; a failed request goes to
 * NetResult.failed with MSG_FAIL.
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

public class ActivityCommentApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 102;
	/**
	 * 102 and 103 are not used by any other request class here, so one Handler can serve several
	 * calls and still tell their replies apart.
	 */
	public static final int MSG_FAIL = 103;

	/**
	 * 根据活动id获取活动评论信息 
	 * @param aid  活动id
	 * @param pageNum 页数
	 */
	public static void getActivityComments(final Context context, final Handler handler,
										   String aid, String pageNum) {
		
		HttpParams params = new HttpParams();
		params.put("aid", aid);
		// pageNum is sent as the given string, unchanged.
		params.put("pagenum", pageNum);
		
		OkHttpUtils.get("https://m.service.example/index.php/home/app/ActivityComment/")
		.params(params)
		.execute(new StringCallback() {
			
			static {
				fixHelper.fixfunc(new int[]{1917, 1918, 1919, 1920});
			}

			// handleResponse is a plain method, not a callback override. onResponse forwards to
			// it.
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
