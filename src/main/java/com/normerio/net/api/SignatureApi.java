package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Request;
import okhttp3.Response;

public class SignatureApi {
    
    public static void requestSignature(Context context, Handler handler, String data){
        HttpParams params = new HttpParams();
        params.put("data", data);
        OkHttpUtils.post("http://m.events-app.example/index.php/home/app/signature/")
                .params(params)
                .execute(new StringCallback() {
                    public void onSuccess(boolean isFromCache, String json, Request request, Response response) {
        
                    }
    
                    @Override
                    public void onResponse(boolean isFromCache, Object o, Request request, Response response) {
        
                    }
                });
    }
    
}
