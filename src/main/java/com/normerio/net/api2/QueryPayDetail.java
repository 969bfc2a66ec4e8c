package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 查询费用详情
 */

public class QueryPayDetail {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 182;
    public static final int MSG_FAIL = 183;

    public static void requestPayDetail(Context mContext,
                                        final Handler handler,
                                        String payid,
                                        String type) {

        HttpParams params = new HttpParams();
        params.put("payid", payid);
        params.put("type", type);
        OkHttpUtils.get("https://m.app.example//index.php/Home/App/userPayDetail")
                .params(params)
                .execute(new QueryPayDetail$1(handler));
    }
}
