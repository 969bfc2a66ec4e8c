/*
 * Routes the outcome of the request IsEditActivityApi sends to the Handler given at construction.
 * The body goes from onResponse through handleResponse to NetResult.deliver with
 * IsEditActivityApi's MSG_OK and MSG_FAIL. The exception goes from onError to NetResult.failed.
 */
package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

final class IsEditActivityApi$1 extends StringCallback {
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{588, 589, 590});
    }

    IsEditActivityApi$1(Handler handler) {
        this.handler = handler;
    }

    public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
        NetResult.deliver(handler, IsEditActivityApi.MSG_OK, IsEditActivityApi.MSG_FAIL, s);
    }

    @Override
    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
        handleResponse(isFromCache, s, request, response);
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        // An error yields MSG_FAIL only; the call and any response object are not handed to the
        // handler.
        NetResult.failed(handler, IsEditActivityApi.MSG_FAIL, e);
    }
}
