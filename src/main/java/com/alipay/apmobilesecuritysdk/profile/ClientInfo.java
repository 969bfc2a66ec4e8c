/*
 * Plain holder of five public string fields, filled in the order given to the five-argument
 * constructor or left null by the empty one; nothing in the class reads or checks them.
 */
package com.alipay.apmobilesecuritysdk.profile;

import com.ali.fixHelper;

/**
 * @Description 客户端信息包装类
 */
public final class ClientInfo {

	public String primaryValue;

	public String secondaryValue;

	public String tertiaryValue;

	public String quaternaryValue;

	public String quinaryValue;

	static {
		fixHelper.fixfunc(new int[]{3201, 3202});
	}

	public ClientInfo() {
		this.primaryValue = null;
		this.secondaryValue = null;
		this.tertiaryValue = null;
		this.quaternaryValue = null;
		this.quinaryValue = null;
	}

	public ClientInfo(String primaryTimestamp, String secondaryVersion,
					  String tertiaryCommand, String quaternaryLifecycle, String quinaryExtra) {

		this.primaryValue = primaryTimestamp;
		this.secondaryValue = secondaryVersion;
		this.tertiaryValue = tertiaryCommand;
		this.quaternaryValue = quaternaryLifecycle;
		this.quinaryValue = quinaryExtra;
	}

}
