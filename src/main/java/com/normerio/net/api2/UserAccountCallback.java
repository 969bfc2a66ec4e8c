/*
 * Reports the result of UserAccountApi.loadUserAccount to the Handler passed there, delegating to
 * NetResult with UserAccountApi's two codes.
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
 *类名称：   UserAccountCallback  
 */

final class UserAccountCallback extends StringCallback{
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{665, 666, 667});
	}

	UserAccountCallback(Handler handler){
		this.handler = handler;
	}

	@Override
	public void onResponse(boolean isFromCache, String s, Request request, Response response) {
		// Success path: the body s plus both codes; isFromCache, the request and the response are
		// dropped.
		NetResult.deliver(handler, UserAccountApi.MSG_OK, UserAccountApi.MSG_FAIL, s);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		// The error path needs only MSG_FAIL.
		NetResult.failed(handler, UserAccountApi.MSG_FAIL, e);
	}
}
