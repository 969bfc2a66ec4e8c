package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultImageApi {
    
    public static void requestDefaultImage(Context context, Handler handler) {
        OkHttpUtils.get("http://m.events-app.example//index.php/Home/App/DefaultImg")
                .execute(new StringCallback() {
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
