package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 查询是否已经设置交易账户密码
 */

public class CheckBankPassword {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 146;
    public static final int MSG_FAIL = 147;

    public static void requestBankPasswordCheck(Context mContext,
                                                final Handler handler,
                                                String uid) {

        HttpParams params = new HttpParams();
        params.put("uid", uid);
        OkHttpUtils.get("https://m.app.example/index.php/home/app/userIsBankPassword/")
                .params(params)
                .execute(new CheckBankPassword$1(handler));
    }
}
