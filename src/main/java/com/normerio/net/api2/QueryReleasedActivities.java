package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 我发布的活动
 */

public class QueryReleasedActivities {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 184;
    public static final int MSG_FAIL = 185;

    public static void requestReleasedActivities(Context mContext,
                                                 final Handler handler,
                                                 String aid) {
        HttpParams params = new HttpParams();
        params.put("aid", aid);
        OkHttpUtils.get("https://m.app.example/index.php/Home/App/ireleasedtheactivities/")
                .params(params)
                .execute(new QueryReleasedActivities$1(handler));
    }
}
