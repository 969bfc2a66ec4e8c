package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class UnreadMsgApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 208;
    public static final int MSG_FAIL = 209;

    /**
     * 获取未读消息
     *
     * @param context 上下文对象
     * @param handler 回调函数
     * @param id      ID
     */
    public static void unreadMsg(
            final Context context,
            final Handler handler,
            String id
    ) {
        //定义变量
        final String URL_UNREAD_MSG = "https://app.service.example//index.php/Home/App/unreadmsg";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("id", id);

        //发送请求
        OkHttpUtils
                .get(URL_UNREAD_MSG)
                .params(params)
                .execute(new UnreadMsgApi$1(handler));
    }
}
