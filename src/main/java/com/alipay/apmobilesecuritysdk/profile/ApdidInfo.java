package com.alipay.apmobilesecuritysdk.profile;

import com.ali.fixHelper;
import com.alipay.guard.core.base.client.model.ApdidResult;

/**
 * @Description ApdidInfo 设备信息包装类
 */
public final class ApdidInfo {
	static {
		fixHelper.fixfunc(new int[]{3265, 3266});
	}

	/**
	 * The id, its token and the device-data digest of a service's result, with the time it was
	 * given.
	 */
	public ApdidInfo(ApdidResult buildString, String timestamp) {
		super();
		this.apdid = buildString.apdid;
		this.deviceInfoHash = buildString.deviceInfoHash;
		this.token = buildString.token;
		this.timestamp = timestamp;
	}

	/**
	 * Values are stored as given. When loaded from storage, absent fields arrive as empty strings,
	 * not null.
	 */
	public ApdidInfo(String apdid, String deviceInfoHash, String token,
					  String timestamp) {
		super();
		this.apdid = apdid;
		this.deviceInfoHash = deviceInfoHash;
		this.token = token;
		this.timestamp = timestamp;
	}

	/**
	 * The Apdid.
	 */
	public String apdid;
	/**
	 * The Device info hash.
	 */
	public String deviceInfoHash;
	/**
	 * The Token.
	 */
	public String token;
	/**
	 * The Timestamp.
	 */
	public String timestamp;
}
