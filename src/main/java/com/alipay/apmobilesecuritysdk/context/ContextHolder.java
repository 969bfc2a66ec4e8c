package com.alipay.apmobilesecuritysdk.context;

import android.content.Context;

import com.ali.fixHelper;
import com.alipay.guard.core.base.util.TextUtil;

/**
 * @Description 上下文持有类
 */
public class ContextHolder {

	private static ContextHolder instance;
	private static Context context;
	private static String stamp;
	private static volatile boolean initialized;

	static {
		fixHelper.fixfunc(new int[]{2308, 1});
		initStaticFields();
	}

	private ContextHolder() {
		super();
	}

	static void initStaticFields() {
		stamp = "";
		// This resets stamp, the held context and the instance; calling it after getInstance drops
		// them.
		initialized = false;
		context = null;
		instance = null;
	}

	/**
	 * Gets instance.
	 *
	 * @param context the context
	 * @return the instance
	 */
	public static ContextHolder getInstance(Context context) {
		// Only the first caller's context is kept. Later calls return the same instance and ignore
		// the context they pass.
		if (instance == null) {
			synchronized (ContextHolder.class) {
				if (instance == null) {
					instance = new ContextHolder();
					ContextHolder.context = context;
				}
			}
		}
		return instance;
	}

	/**
	 * Gets valid value.
	 *
	 * @return the valid value
	 */
	public static String getValidValue() {
		TextUtil.isBlank(stamp);
		return stamp;
	}

	/**
	 * Gets raw value.
	 *
	 * @return the raw value
	 */
	public static String getRawValue() {
		return stamp;
	}

}
