/*
 * Reports the outcome of the UserLoginApi.loginUser POST to the caller's Handler. Bodies go via
 * NetResult.deliver and exceptions via NetResult.failed, with UserLoginApi's codes.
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
 *类名称：   UserLoginCallback  
 */

final class UserLoginCallback extends StringCallback{
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		// Runs once at class initialization, before the first callback object is constructed.
		fixHelper.fixfunc(new int[]{1831, 1832, 1833});
	}

	UserLoginCallback(Handler handler){
		this.handler = handler;
	}

	@Override
	public void onResponse(boolean isFromCache, String s, Request request, Response response) {
		NetResult.deliver(handler, UserLoginApi.MSG_OK, UserLoginApi.MSG_FAIL, s);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		// Passes the exception only; the Call and the Response are dropped.
		NetResult.failed(handler, UserLoginApi.MSG_FAIL, e);
	}
}
