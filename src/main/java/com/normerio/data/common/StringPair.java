package com.normerio.data.common;

import com.ali.fixHelper;

/**
 * Pair of strings. All accessors are native methods.
 */
public class StringPair {
	private String first;
	private String second;

	static {
		fixHelper.fixfunc(new int[]{1549, 1550, 1551, 1552, 1553});
	}

	public native String getFirst();

	public native void setFirst(String first);

	public native String getSecond();

	public native void setSecond(String second);
}
