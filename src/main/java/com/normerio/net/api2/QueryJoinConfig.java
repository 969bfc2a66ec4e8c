package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 用户加入某个群/活动的配置
 */

public class QueryJoinConfig {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 180;
    public static final int MSG_FAIL = 181;

    public static void requestJoinConfig(Context mContext,
                                         final Handler handler,
                                         String uid,
                                         String gid) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("gid", gid);
        OkHttpUtils.get("https://m.app.example//index.php/Home/App/userJoinConfig")
                .params(params)
                .execute(new QueryJoinConfig$1(handler));
    }
}
