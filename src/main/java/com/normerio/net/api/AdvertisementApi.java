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

public class AdvertisementApi {
	
	/**
	 * 获取广告的内容信息
	 */
	public static void getAdvertisements(final Context context, final Handler handler,
										String position) {
		
		// position is the only query parameter and is sent as given.
		HttpParams params = new HttpParams();
		params.put("position", position);
		
		// This is an asynchronous GET, so the method returns immediately. context and handler are
		// final so the callback can capture them.
		OkHttpUtils.get("https://m.service.example//index.php/Home/App/advertisementsinfo")
		.params(params)
		.execute(new StringCallback() {
			
			static {
				fixHelper.fixfunc(new int[]{962, 963, 964, 965});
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
