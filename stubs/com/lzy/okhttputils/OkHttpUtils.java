package com.lzy.okhttputils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okhttputils.request.BaseRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Replacement of the okhttputils entry point, over OkHttp: get and post start a request, the
 * timeouts and debug logging apply to the one shared client.
 * Setting: -Dlzqz.server=http://127.0.0.1:8642 sends every request for the app's server hosts to
 * that server (the stand-in in stubs/server) instead.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private static Context context;
    private static final Set<String> SERVER_HOSTS = new HashSet<>(Arrays.asList("m.app.example",
            "app.service.example", "m.events-app.example", "m.service.example", "oss.events-app.example"));
    private static final Interceptor SERVER_SETTING = chain -> {
        Request request = chain.request();
        String server = System.getProperty("lzqz.server");
        if (server != null && SERVER_HOSTS.contains(request.url().host())) {
            HttpUrl to = HttpUrl.get(server);
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
        }
        return chain.proceed(request);
    };
    private OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(SERVER_SETTING);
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

    /** Logs each request as the app makes it, before the setting above sends it on. */
    public OkHttpUtils debug(final String tag) {
        builder.interceptors().add(0, chain -> {
            Log.d(tag, chain.request().method() + " " + chain.request().url());
            return chain.proceed(chain.request());
        });
        return change(builder);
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
