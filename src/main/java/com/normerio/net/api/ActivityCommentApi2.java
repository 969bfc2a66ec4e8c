package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Request;
import okhttp3.Response;

public class ActivityCommentApi2 {
    
    
    public static void postActivityComment(Context context, Handler handler, String uid, String aid, String comment) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("comment", comment);
        OkHttpUtils.post("http://m.events-app.example/index.php/Home/App/setActivityComment/")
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
