/*
 * Changes a user's phone number by sending newphone, oldphone and uid as query parameters of a
 * GET; the result arrives later on the Handler through UpdatePhone$1.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 更改手机号码
 */

public class UpdatePhone {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 212;
    /**
     * Sent both when the reply is rejected and when the call fails, per UpdatePhone$1.
     */
    public static final int MSG_FAIL = 213;

    public static void requestUpdatePhone(Context mContext,
                                          final Handler handler,
                                          String newphone,
                                          String oldphone,
                                          String uid) {
        HttpParams params = new HttpParams();
        // Both the new and the old number are sent, under separate keys.
        params.put("newphone", newphone);
        params.put("oldphone", oldphone);
        params.put("uid", uid);
        // Asynchronous: the method returns at once and the outcome shows up only as a 212 or 213
        // message.
        OkHttpUtils.get("https://m.app.example/index.php/home/app/updatephone/")
                .params(params)
                .execute(new UpdatePhone$1(handler));
    }
}
