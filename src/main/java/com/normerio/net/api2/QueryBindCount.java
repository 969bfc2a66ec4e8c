package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 获取绑定帐号
 */

public class QueryBindCount {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 176;
    public static final int MSG_FAIL = 177;

    public static void requestBindCount(Context mContext,
                                        final Handler handler,
                                        String uid) {

        HttpParams params = new HttpParams();
        params.put("uid", uid);
        OkHttpUtils.get("https://m.app.example/index.php/home/app/user_bing_count/")
                .params(params)
                .execute(new QueryBindCount$1(handler));
    }
}
