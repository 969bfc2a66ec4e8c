/*
 * Sends a user's content and memo, keyed by uid, as query parameters of a GET; the reply later
 * reaches the Handler through SubmitMineData$1.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 我的信息
 */

public class SubmitMineData {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 206;
    /**
     * Shared by a rejected reply and a transport failure in SubmitMineData$1.
     */
    public static final int MSG_FAIL = 207;

    public static void requestMineData(Context mContext,
                                       final Handler handler,
                                       String uid,
                                       String content,
                                       String memo) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("content", content);
        params.put("memo", memo);
        // The method returns before any reply; the caller learns the outcome only from a 206 or
        // 207 message.
        OkHttpUtils.get("https://m.app.example//index.php/Home/App/mine_v_data")
                .params(params)
                .execute(new SubmitMineData$1(handler));
    }
}
