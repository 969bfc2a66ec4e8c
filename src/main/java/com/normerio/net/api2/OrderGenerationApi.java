package com.normerio.net.api2;

import android.content.Context;
import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpParams;

/** 
 *类描述：     生成订单的网络请求
 */

public class OrderGenerationApi {
	/** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
	public static final int MSG_OK = 168;
	public static final int MSG_FAIL = 169;

	public static void createOrder(final Context context, final Handler handler,
			String uid,String ctype,String catype,String fee,String order,String oid){
		HttpParams params = new HttpParams();
		params.put("uid", uid);
		params.put("oid", oid);
		params.put("ctype", ctype);
		params.put("catype", catype);
		params.put("fee", fee);
		params.put("order", order);

		OkHttpUtils
		.get("https://m.app.example//index.php/Home/App/ordergeneration")
		.params(params).execute(new OrderGenerationCallback(handler));
	}

}
