package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement of the okhttputils callback base. The request parses the response on its worker
 * thread with parseNetworkResponse, then calls onResponse with what it gave, or onError on a
 * failure, on the main looper.
 */
public abstract class AbsCallback<T> {
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }
}
