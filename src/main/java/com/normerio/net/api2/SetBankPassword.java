package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 设置交易账户密码
 */

public class SetBankPassword {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 202;
    public static final int MSG_FAIL = 203;

    public static void requestSetBankPassword(Context mContext,
                                              final Handler handler,
                                              String uid,
                                              String pwd) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("bankpsword", pwd);
        OkHttpUtils.post("https://m.app.example/index.php/home/app/setUserBankpsw/")
                .params(params)
                .execute(new SetBankPassword$1(handler));
    }
}
