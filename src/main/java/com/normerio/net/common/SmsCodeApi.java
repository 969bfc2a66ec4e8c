package com.normerio.net.common;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class SmsCodeApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 230;
    public static final int MSG_FAIL = 231;

    /**
     * 发送短信验证码
     *
     * @param context 上下文对象
     * @param handler 回调函数
     * @param type    短信类型
     * @param phone   手机号
     */
    public static void sendSmsCode(
            final Context context,
            final Handler handler,
            String type,
            String phone
    ) {
        //定义变量
        final String URL_SMS_CODE = "https://app.service.example/index.php/home/app/SMSverificationcode/";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("phone", phone);

        //发送请求
        OkHttpUtils
                .get(URL_SMS_CODE)
                .params(params)
                .execute(new SmsCodeApi$1(handler));
    }
}
