package com.normerio.ui.action;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Network callback for a string body; isFromCache tells a cached reply from a live one.
 */
class TestUIActionDetailsAty$8 extends StringCallback {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1060, 1061, 1062});
    }

    TestUIActionDetailsAty$8(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    /**
     * Takes the same arguments as onResponse, but with the body typed as String.
     */
    public native void handleResponse(boolean isFromCache, String response, Request request, Response response2);

    @Override
    public native void onResponse(boolean isFromCache, Object response, Request request, Response response2);
}
