package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class CancelAttentionApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 142;
    public static final int MSG_FAIL = 143;

    /**
     * 取消关注
     *
     * @param context 上下文对象
     * @param handler 回调函数
     * @param uid     当前登录用户ID
     * @param uuid    要取消关注的id
     */
    public static void cancelAttention(
            final Context context,
            final Handler handler,
            String uid,
            String uuid
    ) {
        //定义变量
        final String URL_CANCEL_ATTENTION = "https://app.service.example//index.php/Home/App/cancel_attention";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("uuid", uuid);

        //发送请求
        OkHttpUtils
                .get(URL_CANCEL_ATTENTION)
                .params(params)
                .execute(new CancelAttentionApi$1(handler));
    }
}
