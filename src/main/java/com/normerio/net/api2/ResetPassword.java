package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 重置密码
 */

public class ResetPassword {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 198;
    public static final int MSG_FAIL = 199;

    public static void requestResetPassword(Context mContext,
                                            final Handler handler,
                                            String phone,
                                            String pwd) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("psword", pwd);
        OkHttpUtils.post("https://m.app.example/index.php/home/app/userRepsword/")
                .params(params)
                .execute(new ResetPassword$1(handler));
    }
}
