package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityAttentionApi {
    
    
    public static void requestAttention(Context context, Handler handler, String aid, String gid,
            String uid) {
        HttpParams params = new HttpParams();
        params.put("aid", aid);
        params.put("gid", gid);
        params.put("uid", uid);
        OkHttpUtils.get("http://m.events-app.example//index.php/Home/App/Is_attention_activity")
                .params(params)
                .execute(new AbsStringCallback() {
                    public void onSuccess(boolean isFromCache, String json, Request request, Response response) {

                    }
    
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        
                    }
    
                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, Response response) {
        
                    }
                });
    }
    
}
