/*
 * Delivers the outcome of a password change to the caller's Handler as a message coded with
 * ModifyPassword's MSG_OK or MSG_FAIL.
 */
package com.normerio.net.api2;

import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

final class ModifyPassword$1 extends StringCallback {
    /**
     * Set once by the constructor; both callbacks send to it.
     */
    Handler handler;

    static {
        // 由 fixHelper 注册本类本地方法的实现
        fixHelper.fixfunc(new int[]{1225, 1226, 1227});
    }

    ModifyPassword$1(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(boolean isFromCache, String s, Request request, Response response) {
        // The body goes to NetResult.deliver with both codes, so the choice of 164 or 165 is made
        // there.
        NetResult.deliver(handler, ModifyPassword.MSG_OK, ModifyPassword.MSG_FAIL, s);
    }

    public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
        // Forwards unchanged to onResponse.
        onResponse(isFromCache, s, request, response);
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        // A failed call always yields MSG_FAIL with the exception.
        NetResult.failed(handler, ModifyPassword.MSG_FAIL, e);
    }
}
