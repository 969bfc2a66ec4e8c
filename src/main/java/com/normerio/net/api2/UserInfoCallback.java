/*
 * Carries the UserInfoApi.loadUserInfo result back to the Handler given there, with all reporting
 * done by NetResult under UserInfoApi's codes.
 */
package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** 
 *类名称：  UserInfoCallback  
 *类描述：   用户信息的网络请求
 */

final class UserInfoCallback extends StringCallback{
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{4132, 4133, 4134});
	}

	UserInfoCallback(Handler handler){
		this.handler = handler;
	}
	@Override
	public void onResponse(boolean isFromCache, String s, Request request, Response response) {
		// Forwards the raw body with MSG_OK and MSG_FAIL; the request and response objects are not
		// used.
		NetResult.deliver(handler, UserInfoApi.MSG_OK, UserInfoApi.MSG_FAIL, s);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		// Only the exception is passed.
		NetResult.failed(handler, UserInfoApi.MSG_FAIL, e);
	}
}
