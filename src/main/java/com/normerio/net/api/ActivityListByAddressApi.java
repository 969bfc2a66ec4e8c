/*
 * Sends an address string as the only query parameter of one GET and reports the raw reply or the
 * error to the caller's Handler via NetResult, under codes 112 and 113.
 */
package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityListByAddressApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 112;
    public static final int MSG_FAIL = 113;
    
    
    /**
     * The address is sent exactly as passed. Nothing here trims it or checks for empty, so an
     * empty string still triggers a request.
     */
    public static void requestActivitiesByAddress(Context context, Handler handler, String address) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("address", address);
        OkHttpUtils.get("https://m.events-app.example/index.php/home/app/GetActList_ByAddress/")
                .params(httpParams)
                .execute(new StringCallback() {
                    public void onSuccess(boolean isFromCache, String json, Request request, Response response) {
                        NetResult.deliver(handler, MSG_OK, MSG_FAIL, json);
                    }
    
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // On the failure path, NetResult receives the exception instead of a body.
                        NetResult.failed(handler, MSG_FAIL, e);
                    }
    
                    @Override
                    public void onResponse(boolean isFromCache, String o, Request request, Response response) {
                        // On the success path, the parsed body goes on to onSuccess unchanged.
                        onSuccess(isFromCache, o, request, response);
                    }
                });
    }
    
}
