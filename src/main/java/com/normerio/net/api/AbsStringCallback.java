package com.normerio.net.api;

import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsStringCallback extends AbsCallback {
    @Override
    public Object parseNetworkResponse(Response response) {
        return null;
    }
    public String parseString(Response response)
    {
        return null;
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {

    }
}
