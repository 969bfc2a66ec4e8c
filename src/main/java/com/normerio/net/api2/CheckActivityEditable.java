package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 判断是否可编辑
 */

public class CheckActivityEditable {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 144;
    public static final int MSG_FAIL = 145;

    public static void requestActivityEditCheck(Context mContext,
                                                final Handler handler,
                                                String aid) {

        HttpParams params = new HttpParams();
        params.put("aid", aid);
        OkHttpUtils.get("https://m.app.example//index.php/Home/App/isactivedit")
                .params(params)
                .execute(new CheckActivityEditable$1(handler));
    }
}
