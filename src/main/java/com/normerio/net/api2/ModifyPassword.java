/*
 * Posts a password change for a user as the form fields phone, password and uid, and reports the
 * result later on the given Handler through ModifyPassword$1.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 修改密码
 */

public class ModifyPassword {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 164;
    public static final int MSG_FAIL = 165;

    public static void requestPasswordChange(Context mContext,
                                             final Handler handler,
                                             String phone,
                                             String pwd,
                                             String uid) {

        HttpParams params = new HttpParams();
        params.put("phone", phone);
        // The pwd argument is sent under the key password.
        params.put("password", pwd);
        params.put("uid", uid);
        // Asynchronous: nothing is returned, and the outcome is known only once the Handler gets
        // 164 or 165.
        OkHttpUtils.post("https://m.app.example/index.php/home/app/passwordmodification/")
                .params(params)
                .execute(new ModifyPassword$1(handler));
    }
}
