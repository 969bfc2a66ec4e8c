package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpParams;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Creates an order with a POST request carrying uid, oid, ctype, catype, fee and order. The reply
 * comes back asynchronously through the caller's Handler: a body goes to NetResult.deliver with
 * both codes, and a failed request goes to NetResult.failed with MSG_FAIL.
 */
public class OrderGenerationApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 128;
	/**
	 * 128 and 129 are not used by any other request class here, so one Handler can tell this reply
	 * apart.
	 */
	public static final int MSG_FAIL = 129;

	/**
	 * 生成订单
	 */
	public static void createOrder(final Context context, final Handler handler,
								   String uid, String order, String fee, String oid, String ctype, String catype) {
		
		// The form fields are put in a different order from the method's arguments, so check each
		// name when changing a call. For example, order is the second argument but the last field
		// put.
		HttpParams params = new HttpParams();
		params.put("uid", uid);
		params.put("oid", oid);
		params.put("ctype", ctype);
		params.put("catype", catype);
		params.put("fee", fee);
		params.put("order", order);
		
		OkHttpUtils.post("https://m.service.example/index.php/home/app/ordergeneration")
		.params(params)
		.execute(new StringCallback() {

			static {
				fixHelper.fixfunc(new int[]{1926, 1927, 1928});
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
			public void onResponse(boolean isFromCache, String s, Request request, Response response) {
				handleResponse(isFromCache, s, request, response);
			}
		});
	}
	
}
