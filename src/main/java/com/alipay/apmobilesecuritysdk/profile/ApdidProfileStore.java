/*
 * Saves and loads the device profile (id, device-info hash, token, timestamp) as JSON. saveProfile
 * writes the same text to two places: the app's preferences and a global store. getProfile reads
 * the app copy and falls back to the global one, loadProfile reads only the app copy, and
 * getSharedProfile only the global one. Missing fields come back as empty strings, and a blank or
 * unparsable record gives null.
 */
package com.alipay.apmobilesecuritysdk.profile;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.storage.PreferenceStorage;
import com.alipay.guard.core.base.util.LogUtil;
import com.alipay.guard.core.base.util.TextUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApdidProfileStore {
	public static synchronized ApdidInfo getSharedProfile() {
		ApdidInfo prof = null;
		String sdata =  PreferenceStorage.readGlobal("wxcasxx_v3", "wxcasxx");
		if (!TextUtil.isBlank(sdata)) {
			try {
				JSONObject jo = new JSONObject(sdata);
				prof = new ApdidInfo(jo.optString("apdid"), jo
						.optString("deviceInfoHash"), jo.optString("token"), jo
						.optString("timestamp"));
			} catch (Exception e) {
				LogUtil.log(e);
			}
		}
		return prof;
	}

	/**
	 * 读取配置，如果没有就读取共享存储中的配置
	 * @param ctx
	 *            安卓上下文
	 * @return 获取 ApdidInfo
	 */
	public static synchronized ApdidInfo getProfile(Context ctx) {
		ApdidInfo prof = null;
		String sdata = readProfileJson(ctx);
		// The global copy is read only when the app copy is blank.
		if (TextUtil.isBlank(sdata)) {
			sdata =  PreferenceStorage.readGlobal("wxcasxx_v3", "wxcasxx");
		}
		if (!TextUtil.isBlank(sdata)) {
			try {
				JSONObject jo = new JSONObject(sdata);
				// optString returns "" instead of throwing for a missing key, so a record that
				// holds only apdid still builds an ApdidInfo.
				prof = new ApdidInfo(jo.optString("apdid"), jo
						.optString("deviceInfoHash"), jo.optString("token"), jo
						.optString("timestamp"));
			} catch (Exception e) {
				LogUtil.log(e);
			}
		}
		return prof;
	}

	/**
	 * 保存最新的配置
	 * @param context
	 *            安卓上下文
	 * @param apdidInfo
	 *            设备信息
	 */
	public static synchronized void saveProfile(Context context, ApdidInfo apdidInfo) {
		try {
			JSONObject jo = new JSONObject();
			// put drops a key whose value is null, so a null field is read back later as an empty
			// string.
			jo.put("apdid", apdidInfo.apdid);
			jo.put("deviceInfoHash", apdidInfo.deviceInfoHash);
			jo.put("token", apdidInfo.token);
			jo.put("timestamp", apdidInfo.timestamp);
			String sdata = jo.toString();
			// Both stores get identical text; if the JSON step throws, neither store is written.
			PreferenceStorage.write(context,"vkeyid_profiles_v3","deviceid",sdata);
			PreferenceStorage.writeGlobal("wxcasxx_v3", "wxcasxx",sdata);
		} catch (JSONException e) {
			LogUtil.log(e);
		}
	}

	/**
	 * 加载配置文件
	 *
	 * @param context 安卓上下文
	 * @return profile ApdidInfo对象
	 */
	public static synchronized ApdidInfo loadProfile(Context context) {
		ApdidInfo prof = null;
		String sdata = readProfileJson(context);
		if (!TextUtil.isBlank(sdata)) {
			try {
				JSONObject jo = new JSONObject(sdata);
				prof = new ApdidInfo(jo.optString("apdid"), jo
						.optString("deviceInfoHash"), jo.optString("token"), jo
						.optString("timestamp"));
			} catch (Exception e) {
				LogUtil.log(e);
			}
		}
		return prof;
	}

	private static String readProfileJson(Context context)
	{
		return  PreferenceStorage.read(context, "vkeyid_profiles_v3", "deviceid");
	}
}
