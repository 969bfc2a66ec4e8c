/*
 * Relays the outcome of the RefuseRegisterApi.refuseRegister POST to the caller's Handler. The
 * body goes to NetResult.deliver and any exception to NetResult.failed, under RefuseRegisterApi's
 * codes.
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
 *类名称：   RefuseRegisterCallback  
 */

final class RefuseRegisterCallback extends StringCallback{
	/**
	 * Stored by the constructor and read by both callbacks; never reassigned in this class.
	 */
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{4759, 4760, 4761});
	}

	RefuseRegisterCallback(Handler handler){
		this.handler = handler;
	}

	@Override
	public void onResponse(boolean isFromCache, String s, Request request, Response response) {
		NetResult.deliver(handler, RefuseRegisterApi.MSG_OK, RefuseRegisterApi.MSG_FAIL, s);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		NetResult.failed(handler, RefuseRegisterApi.MSG_FAIL, e);
	}
}
