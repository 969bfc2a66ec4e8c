package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class HideActivityApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 154;
    public static final int MSG_FAIL = 155;

    /**
     * 隐藏活动
     *
     * @param context 上下文对象
     * @param handler 回调函数
     * @param aid     活动id
     */
    public static void hideActivity(
            final Context context,
            final Handler handler,
            String aid
    ) {
        //定义变量
        final String URL_HIDE_ACTIVITY = "https://app.service.example/index.php/Home/App/hideactivity/";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("aid", aid);

        //发送请求
        OkHttpUtils
                .get(URL_HIDE_ACTIVITY)
                .params(params)
                .execute(new HideActivityApi$1(handler));
    }
}
