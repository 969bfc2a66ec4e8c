/*
 * Sends one GET carrying aid, gid and uid and reports the outcome to the caller's Handler. The
 * anonymous AbsStringCallback routes the library's onResponse into onSuccess, which passes the raw
 * JSON and both codes to NetResult.deliver, while errors go to NetResult.failed.
 */
package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityAttentionApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 100;
    /**
     * 100 and 101 differ from every other code pair in this package, so one Handler can tell these
     * replies apart from the rest.
     */
    public static final int MSG_FAIL = 101;
    
    
    public static void requestAttention(Context context, Handler handler, String aid, String gid,
            String uid) {
        HttpParams params = new HttpParams();
        params.put("aid", aid);
        params.put("gid", gid);
        params.put("uid", uid);
        OkHttpUtils.get("https://m.events-app.example//index.php/Home/App/Is_attention_activity")
                .params(params)
                .execute(new AbsStringCallback() {
                    public void onSuccess(boolean isFromCache, String json, Request request, Response response) {
                        NetResult.deliver(handler, MSG_OK, MSG_FAIL, json);
                    }
    
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        NetResult.failed(handler, MSG_FAIL, e);
                    }
    
                    @Override
                    public void onResponse(boolean isFromCache, String o, Request request, Response response) {
                        // The library calls onResponse with the parsed body, and the success
                        // handling lives in onSuccess.
                        onSuccess(isFromCache, o, request, response);
                    }
                });
    }
    
}
