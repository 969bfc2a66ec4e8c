package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;

final class SubmitMineData$1 extends StringCallback {
    Handler handler;

    static {
        // 由 fixHelper 注册本类本地方法的实现
        fixHelper.fixfunc(new int[]{397, 398, 399});
    }

    SubmitMineData$1(Handler handler) {
        this.handler = handler;
    }

    @Override
    public native void onResponse(boolean isFromCache, String s, Request request, Response response);

    public native void a(boolean isFromCache, String s, Request request, Response response);
}
