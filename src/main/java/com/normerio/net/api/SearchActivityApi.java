package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SearchActivityApi {

	/**
	 * 获取搜索的活动列表
	 * @param searchKey 搜索关键字
	 * @param pageNum  页码
	 */
	public static void searchActivities(final Context context, final Handler handler,
									String searchKey, String dw_address, int pageNum) {
		
		// Three GET query parameters. The result arrives asynchronously on the callback below.
		HttpParams params = new HttpParams();
		params.put("searchkey", searchKey);
		params.put("dw_address", dw_address);
		// pageNum is sent as its decimal text, so 3 becomes "3". Zero or negative values pass
		// through unchanged.
		params.put("pagenum", "" + pageNum);
		
		OkHttpUtils
		.get("https://m.service.example//index.php/Home/App/SearchActivity")
		.params(params)
		.execute(new StringCallback() {
			
			static {
				fixHelper.fixfunc(new int[]{4398, 4399, 4400, 4401});
			}

			public native void handleResponse(boolean isFromCache, String s, Request request, Response response);

			@Override
			public native void onError(boolean isFromCache, Call call, Response response, Exception e);

			@Override
			public native void onResponse(boolean isFromCache, String s, Request request,
										  Response response);
		});
	}
}
