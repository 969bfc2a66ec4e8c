/*
 * Base callback that hands the library each response body as one String and ignores errors unless
 * a subclass overrides onError.
 */
package com.normerio.net.api;

import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsStringCallback extends AbsCallback<String> {
    @Override
    public String parseNetworkResponse(Response response) {
        return parseString(response);
    }
    public String parseString(Response response)
    {
        try {
            return response.body().string();
        } catch (IOException e) {
            // parseString declares no checked exceptions, so a failed read is rethrown as an
            // unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {

    }
}
