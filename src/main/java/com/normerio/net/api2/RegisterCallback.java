package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;

/** 
 *类名称：   RegisterCallback  
 *类描述：  注册网络请求api
 */

final class RegisterCallback extends StringCallback{
	Handler handler;

	// 注册本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{2996, 2997, 2998});
	}

	RegisterCallback(Handler handler){
		this.handler = handler;
	}

	@Override
	native public void onResponse(boolean isFromCache, String s, Request request, Response response) ;

}
