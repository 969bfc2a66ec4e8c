package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 获取群组成员（同为活动）
 */

public class QueryActivityGroupMembers {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 172;
    public static final int MSG_FAIL = 173;

    public static void requestActivityGroupMembers(Context mContext,
                                                   final Handler handler,
                                                   String aid) {
        HttpParams params = new HttpParams();
        params.put("gid", aid);
        OkHttpUtils.get("https://m.app.example/index.php/Home/App/activiGrouppeoples")
                .params(params)
                .execute(new QueryActivityGroupMembers$1(handler));
    }
}
