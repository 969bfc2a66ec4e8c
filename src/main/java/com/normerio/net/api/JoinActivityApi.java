/*
 * Signs a user up for an activity with a POST request. The form is built from the fields of a
 * DataActionSignUp plus a password. The reply comes back asynchronously through the caller's
 * Handler: a body goes to NetResult.deliver with both codes, and a failed request goes to
 * NetResult.failed with MSG_FAIL.
 */
package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.data.action.DataActionSignUp;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class JoinActivityApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 126;
	/**
	 * 126 and 127 are not used by any other request class here, so this reply is told apart by its
	 * code.
	 */
	public static final int MSG_FAIL = 127;

	/**
	 * 报名参加某一活动
	 * @param psword  口令
	 */
	public static void joinActivity(final Context context, final Handler handler,
									DataActionSignUp dataActionSignUp, String psword) {
		
		// Ten form fields are sent. Some form names differ from the object's field names:
		// signupname goes as userrename, signupphone as userphone, usercost as fee, and
		// releaseactionuid as publishuid. A null dataActionSignUp throws on the first put, before
		// any request is sent.
		HttpParams params = new HttpParams();
		params.put("uid", dataActionSignUp.userid);
		params.put("gid", dataActionSignUp.groupid);
		params.put("aid", dataActionSignUp.actionid);
		params.put("userrename", dataActionSignUp.signupname);
		params.put("userphone", dataActionSignUp.signupphone);
		params.put("info_str", dataActionSignUp.info_str);
		params.put("fee", dataActionSignUp.usercost);
		// psword comes from the method argument, not from the sign-up object.
		params.put("psword", psword);
		params.put("type", dataActionSignUp.type);
		params.put("publishuid", dataActionSignUp.releaseactionuid);
		
		OkHttpUtils.post("https://m.service.example/index.php/home/app/joinActivity/")
		.params(params)
		.execute(new StringCallback() {
			static {
				fixHelper.fixfunc(new int[]{3516, 3517, 3518, 3519});
			}


			// Called only from onResponse. It hands the raw body on with both codes.
			public void handleResponse(boolean isFromCache, String s, Request request, Response response) {
				NetResult.deliver(handler, MSG_OK, MSG_FAIL, s);
			}

			@Override
			public void onError(boolean isFromCache, Call call, Response response, Exception e) {
				NetResult.failed(handler, MSG_FAIL, e);
			}

			@Override
			public void onResponse(boolean isFromCache, String s, Request request,
										  Response response) {
				handleResponse(isFromCache, s, request, response);
			}
		});
	}
}
