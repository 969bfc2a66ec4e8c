package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 保存（更新）用户的头像
 */

public class UpdateAvatar {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 210;
    public static final int MSG_FAIL = 211;

    public static void requestSaveHeadUrl(Context mContext,
                                          final Handler handler,
                                          String uid,
                                          String image) {

        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("headurl", image);
        OkHttpUtils.get("https://m.app.example/index.php/home/app/save_headUrl/")
                .params(params)
                .execute(new UpdateAvatar$1(handler));
    }
}
