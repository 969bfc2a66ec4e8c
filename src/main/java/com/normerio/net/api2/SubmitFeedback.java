/*
 * Submits user feedback by sending uid, content and contact as query parameters of a GET; the
 * result comes back asynchronously to the Handler through SubmitFeedback$1.
 */
package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/**
 * 填写意见反馈
 */

public class SubmitFeedback {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 204;
    /**
     * Used for both a rejected reply and a failed call, so the message's what alone does not tell
     * them apart.
     */
    public static final int MSG_FAIL = 205;

    public static void requestFeedback(Context mContext,
                                       final Handler handler,
                                       String uid,
                                       String content,
                                       String contact) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("content", content);
        params.put("contact", contact);
        // As a GET, the feedback text and contact are carried in the URL.
        OkHttpUtils.get("https://m.app.example/index.php/Home/App/feedback")
                .params(params)
                .execute(new SubmitFeedback$1(handler));
    }
}
