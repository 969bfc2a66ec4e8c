/*
 * Files a report by sending oid, report, uid and type as query parameters of a GET; the reply
 * reaches the Handler later through ReportUser$1.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 举报用户
 */

public class ReportUser {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 196;
    /**
     * Also sent by ReportUser$1.onError, so a transport failure and a rejected reply share this
     * code.
     */
    public static final int MSG_FAIL = 197;

    public static void requestReport(Context mContext,
                                     final Handler handler,
                                     String oid,
                                     String report,
                                     String uid,
                                     String type) {
        HttpParams params = new HttpParams();
        params.put("oid", oid);
        params.put("report", report);
        params.put("uid", uid);
        params.put("type", type);
        // Being a GET, the report text and the other values are carried in the URL itself.
        OkHttpUtils.get("https://m.app.example/index.php/Home/App/user_report")
                .params(params)
                .execute(new ReportUser$1(handler));
    }
}
