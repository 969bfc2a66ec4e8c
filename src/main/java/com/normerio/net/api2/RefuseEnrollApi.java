package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class RefuseEnrollApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 190;
    public static final int MSG_FAIL = 191;

    /**
     * 拒绝报名
     *
     * @param context  上下文对象
     * @param handler  回调函数
     * @param objectid 报名志愿者id
     * @param rid      活动id
     * @param uid      当前登录用户ID
     * @param reason   拒绝理由
     */
    public static void refuseEnroll(
            final Context context,
            final Handler handler,
            String objectid,
            String rid,
            String uid,
            String reason
    ) {
        //定义变量
        final String URL_REFUSE_ENROLL = "https://app.service.example//index.php/Home/App/refuseenroll";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("objectid", objectid);
        params.put("rid", rid);
        params.put("uid", uid);
        params.put("reason", reason);

        //发送请求
        OkHttpUtils
                .get(URL_REFUSE_ENROLL)
                .params(params)
                .execute(new RefuseEnrollApi$1(handler));
    }
}
