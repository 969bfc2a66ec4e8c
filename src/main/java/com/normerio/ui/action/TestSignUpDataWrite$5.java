package com.normerio.ui.action;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;

class TestSignUpDataWrite$5 extends StringCallback {
    TestSignUpDataWrite activity;

    static {
        fixHelper.fixfunc(new int[]{4087, 4088, 4089});
    }

    @Override
    public native void onResponse(boolean isFromCache, Object object, Request request, Response response);

    TestSignUpDataWrite$5(TestSignUpDataWrite activity) {
        this.activity = activity;
    }

    public native void a(boolean isFromCache, String object, Request request, Response response);
}
