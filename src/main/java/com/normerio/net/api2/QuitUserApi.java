package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class QuitUserApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 186;
    public static final int MSG_FAIL = 187;

    /**
     * 退出活动
     *
     * @param context 上下文对象
     * @param handler 回调函数
     * @param uid     当前登录用户ID
     * @param aid     活动编号
     * @param reason  理由
     */
    public static void quitUser(
            final Context context,
            final Handler handler,
            String uid,
            String aid,
            String reason
    ) {
        //定义变量
        final String URL_QUIT_USER = "https://app.service.example//index.php/Home/App/quitUser";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("aid", aid);
        params.put("reason", reason);

        //发送请求
        OkHttpUtils
                .get(URL_QUIT_USER)
                .params(params)
                .execute(new QuitUserApi$1(handler));
    }
}
