package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class SaveUserInfoApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 200;
    public static final int MSG_FAIL = 201;

    /**
     * 保存个人资料
     *
     * @param context  上下文对象
     * @param handler  回调函数
     * @param uid      用户uid
     * @param nickname 用户昵称
     * @param phone    手机号码
     * @param realname 真实姓名
     */
    public static void saveUserInfo(
            final Context context,
            final Handler handler,
            String uid,
            String nickname,
            String phone,
            String realname
    ) {
        //定义变量
        final String URL_SAVE_USER_INFO = "https://app.service.example/index.php/home/app/getSaveUserinfo/";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("nickname", nickname);
        params.put("phone", phone);
        params.put("realname", realname);

        //发送请求
        OkHttpUtils
                .get(URL_SAVE_USER_INFO)
                .params(params)
                .execute(new SaveUserInfoApi$1(handler));
    }
}
