/*
 * Routes the outcome of the request SmsCodeApi sends to the caller's Handler. onResponse hands the
 * body via handleResponse to NetResult.deliver with SmsCodeApi's MSG_OK and MSG_FAIL. onError
 * hands the exception to NetResult.failed.
 */
package com.normerio.net.common;

import android.os.Handler;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

final class SmsCodeApi$1 extends StringCallback {
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{4063, 4064, 4065});
    }

    SmsCodeApi$1(Handler handler) {
        this.handler = handler;
    }

    public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
        NetResult.deliver(handler, SmsCodeApi.MSG_OK, SmsCodeApi.MSG_FAIL, s);
    }

    @Override
    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
        handleResponse(isFromCache, s, request, response);
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        // An error only ever yields MSG_FAIL; the call and the response are not forwarded.
        NetResult.failed(handler, SmsCodeApi.MSG_FAIL, e);
    }
}
