/*
 * Sends an agree-or-refuse decision to the server as a form POST and returns at once; the reply
 * later reaches the caller's Handler through AgreeOrRefuse$1 as MSG_OK or MSG_FAIL.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 同意与拒绝
 */

public class AgreeOrRefuse {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 138;
    /**
     * No other class here uses 138 or 139, so one Handler can tell this reply apart from the
     * others it serves.
     */
    public static final int MSG_FAIL = 139;

    public static void requestAgreeRefuse(Context mContext,
                                          final Handler handler,
                                          String oid,
                                          String rid,
                                          String uid,
                                          String fee,
                                          String password,
                                          String type) {
        HttpParams params = new HttpParams();
        // The oid argument travels under the key objectid, not oid.
        params.put("objectid", oid);
        params.put("rid", rid);
        params.put("uid", uid);
        params.put("fee", fee);
        params.put("password", password);
        params.put("type", type);
        // execute runs the request asynchronously, so this method never sees the result; it
        // arrives only through the callback made here.
        OkHttpUtils.post("https://m.app.example/index.php/Home/App/agreeRefuse/")
                .params(params)
                .execute(new AgreeOrRefuse$1(handler));
    }
}
