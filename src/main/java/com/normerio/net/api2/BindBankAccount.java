/*
 * Binds an account to a user by posting uid, atype and account as form fields; the reply comes
 * back asynchronously to the Handler through BindBankAccount$1.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 绑定账户
 */

public class BindBankAccount {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 140;
    /**
     * MSG_FAIL arrives in two cases: when NetResult.deliver rejects a reply, and when the call
     * itself fails in onError.
     */
    public static final int MSG_FAIL = 141;

    public static void requestBindBankAccount(Context mContext,
                                              final Handler handler,
                                              String uid,
                                              String atype,
                                              String account) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("atype", atype);
        params.put("account", account);
        // The method returns before the request completes; callers must wait for the message.
        OkHttpUtils.post("https://m.app.example/index.php/home/app/bind_account_bank/")
                .params(params)
                .execute(new BindBankAccount$1(handler));
    }
}
