package com.lzy.okhttputils.callback;

import okhttp3.Response;

/**
 * Replacement of the okhttputils string callback: the body is read as a string and handed to
 * onResponse.
 */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
