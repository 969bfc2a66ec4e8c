package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

public class IsEditActivityApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 158;
    public static final int MSG_FAIL = 159;

    /**
     * 查询活动是否可以编辑
     *
     * @param context 上下文对象
     * @param handler 回调函数
     * @param rid     活动id
     */
    public static void isEditActivity(
            final Context context,
            final Handler handler,
            String rid
    ) {
        //定义变量
        final String URL_IS_EDIT_ACTIVITY = "https://app.service.example//index.php/Home/App/iseditactivrs";

        //设置请求参数
        HttpParams params = new HttpParams();
        params.put("rid", rid);

        //发送请求
        OkHttpUtils
                .get(URL_IS_EDIT_ACTIVITY)
                .params(params)
                .execute(new IsEditActivityApi$1(handler));
    }
}
