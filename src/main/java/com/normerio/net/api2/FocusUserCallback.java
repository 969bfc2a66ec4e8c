/*
 * Carries the result of FocusUserApi.focusUser back to the Handler supplied there, forwarding the
 * body or the exception to NetResult under FocusUserApi's codes.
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
 *类名称：   FocusUserCallback  
 */

final class FocusUserCallback extends StringCallback{
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{2786, 2787, 2788});
	}

	FocusUserCallback(Handler handler){
		this.handler = handler;
	}

	@Override
	public void onResponse(boolean isFromCache, String s, Request request, Response response) {
		// Only the body string s is forwarded; isFromCache, the request and the response stay
		// here.
		NetResult.deliver(handler, FocusUserApi.MSG_OK, FocusUserApi.MSG_FAIL, s);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		NetResult.failed(handler, FocusUserApi.MSG_FAIL, e);
	}
}
