package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 获取广告信息
 */

public class QueryAdvertisements {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 174;
    public static final int MSG_FAIL = 175;

    public static void requestAdvertisements(Context mContext,
                                             final Handler handler,
                                             String position) {
        HttpParams params = new HttpParams();
        params.put("position", position);
        OkHttpUtils.get("https://m.app.example/index.php/home/app/advertisementsinfo/")
                .params(params)
                .execute(new QueryAdvertisements$1(handler));
    }
}
