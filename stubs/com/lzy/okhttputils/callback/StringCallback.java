package com.lzy.okhttputils.callback;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement of the okhttputils string callback: the body is read as a string and handed to
 * the String form of onResponse.
 */
public class StringCallback extends AbsCallback {
    @Override
    public Object parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }

    @Override
    public void onResponse(boolean isFromCache, Object o, Request request, Response response) {
        onResponse(isFromCache, (String) o, request, response);
    }

    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
    }
}
