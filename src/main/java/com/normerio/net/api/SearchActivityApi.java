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

/**
 * Searches activities by keyword and dw_address with a GET request, one page at a time. The reply
 * comes back asynchronously through the caller's Handler: a body goes to NetResult.deliver with
 * both codes, and a failed request goes to NetResult.failed with MSG_FAIL.
 */
public class SearchActivityApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 132;
	/**
	 * 132 and 133 are not used by any other request class here, so this reply is told apart by its
	 * code.
	 */
	public static final int MSG_FAIL = 133;

	/**
	 * 获取搜索的活动列表
	 * @param searchKey 搜索关键字
	 * @param pageNum  页码
	 */
	public static void searchActivities(final Context context, final Handler handler,
									String searchKey, String dw_address, int pageNum) {
		
		HttpParams params = new HttpParams();
		params.put("searchkey", searchKey);
		params.put("dw_address", dw_address);
		// The int page number is turned into text by string concatenation, so page 3 is sent as
		// "3".
		params.put("pagenum", "" + pageNum);
		
		OkHttpUtils
		.get("https://m.service.example//index.php/Home/App/SearchActivity")
		.params(params)
		.execute(new StringCallback() {
			
			static {
				fixHelper.fixfunc(new int[]{4398, 4399, 4400, 4401});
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
