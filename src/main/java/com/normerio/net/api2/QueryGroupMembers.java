package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 获取群组成员
 */

public class QueryGroupMembers {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 178;
    public static final int MSG_FAIL = 179;

    public static void requestGroupMembers(Context mContext,
                                           final Handler handler,
                                           String gid) {
        HttpParams params = new HttpParams();
        params.put("gid", gid);
        OkHttpUtils.get("https://m.app.example/index.php/Home/App/activiGrouppeoples")
                .params(params)
                .execute(new QueryGroupMembers$1(handler));
    }
}
