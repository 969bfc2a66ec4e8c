/*
 * Reports whether any network that ConnectivityManager lists is in the CONNECTED state, logging
 * each checked network's state and type on the way.
 */
package com.normerio.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 封装网络判断
 */
public class NetworkUtils {

	public static boolean isNetworkConnected(Activity mContext) {

		boolean isConnoected = false;

		// Uses the application context to fetch the system service.
		Context context = mContext.getApplicationContext();
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {

			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					Logger.logDebug(i + "===状态===" + info[i].getState());
					Logger.logDebug(i + "===类型===" + info[i].getTypeName());
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						isConnoected = true;
						// The loop stops at the first connected network, so later entries are
						// neither checked nor logged.
						break;
					}
				}
			}
		}
		// False when there is no service, no networks or none connected.
		return isConnoected;
	}

}
