/*
 * Routes the response to MessageListApi.loadMessageList back to the caller's Handler, handing the
 * body to NetResult.deliver and any exception to NetResult.failed, each with MessageListApi's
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
 *类名称：   MessageListCallback  
 *类描述：    消息列表的网络请求
 */

final class MessageListCallback extends StringCallback{
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		// Executes once at class initialization, ahead of the constructor and both callbacks.
		fixHelper.fixfunc(new int[]{1701, 1702, 1703});
	}

	MessageListCallback(Handler handler){
		this.handler = handler;
	}

	@Override
	public void onResponse(boolean isFromCache, String s, Request request, Response response) {
		NetResult.deliver(handler, MessageListApi.MSG_OK, MessageListApi.MSG_FAIL, s);
	}

	@Override
	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
		NetResult.failed(handler, MessageListApi.MSG_FAIL, e);
	}
}
