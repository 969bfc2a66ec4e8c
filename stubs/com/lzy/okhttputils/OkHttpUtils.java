package com.lzy.okhttputils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okhttputils.request.BaseRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Replacement of the okhttputils entry point, over OkHttp: get and post start a request, the
 * timeouts and debug logging apply to the one shared client.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private static Context context;
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static void init(Context appContext) {
        context = appContext;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static BaseRequest get(String url) {
        return new BaseRequest("GET", url);
    }

    public static BaseRequest post(String url) {
        return new BaseRequest("POST", url);
    }

    public OkHttpUtils debug(final String tag) {
        return change(builder.addInterceptor(chain -> {
            Log.d(tag, chain.request().method() + " " + chain.request().url());
            return chain.proceed(chain.request());
        }));
    }

    public OkHttpUtils setConnectTimeout(int millis) {
        return change(builder.connectTimeout(millis, TimeUnit.MILLISECONDS));
    }

    public OkHttpUtils setReadTimeOut(int millis) {
        return change(builder.readTimeout(millis, TimeUnit.MILLISECONDS));
    }

    public OkHttpUtils setWriteTimeOut(int millis) {
        return change(builder.writeTimeout(millis, TimeUnit.MILLISECONDS));
    }

    private synchronized OkHttpUtils change(OkHttpClient.Builder changed) {
        builder = changed;
        client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }
}
