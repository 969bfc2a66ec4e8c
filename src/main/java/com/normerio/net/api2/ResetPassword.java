package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 重置密码
 */

public class ResetPassword {

    public static void requestResetPassword(Context mContext,
                                            final Handler handler,
                                            String phone,
                                            String pwd) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("psword", pwd);
        OkHttpUtils.get("http://m.app.example/index.php/home/app/userRepsword/")
                .params(params)
                .execute(new ResetPassword$1(handler));
    }
}
