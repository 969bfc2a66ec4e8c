/*
 * Routes the outcome of the request CancelAttentionApi sends to the Handler its caller supplied.
 * onResponse passes the body through handleResponse to NetResult.deliver with CancelAttentionApi's
 * MSG_OK and MSG_FAIL. onError passes the exception to NetResult.failed.
 */
package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

final class CancelAttentionApi$1 extends StringCallback {
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{4533, 4534, 4535});
    }

    CancelAttentionApi$1(Handler handler) {
        this.handler = handler;
    }

    public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
        NetResult.deliver(handler, CancelAttentionApi.MSG_OK, CancelAttentionApi.MSG_FAIL, s);
    }

    @Override
    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
        handleResponse(isFromCache, s, request, response);
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        // A transport error can only produce MSG_FAIL here; neither the call nor the response
        // object is forwarded.
        NetResult.failed(handler, CancelAttentionApi.MSG_FAIL, e);
    }
}
