package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;

final class RefuseEnrollApi$1 extends StringCallback {
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{751, 752, 753});
    }

    RefuseEnrollApi$1(Handler handler) {
        this.handler = handler;
    }

    public native void a(boolean isFromCache, String object, Request request, Response response);

    @Override
    public native void onResponse(boolean isFromCache, Object object, Request request, Response response);
}
