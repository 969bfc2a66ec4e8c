/*
 * Holds two mutable strings through plain getters and setters. The static block passes a fixed int
 * array to fixHelper.fixfunc when the class loads.
 */
package com.normerio.data.common;

import com.ali.fixHelper;

/**
 * Pair of strings (a city and its pinyin).
 */
public class StringPair {
	private String first;
	private String second;

	static {
		fixHelper.fixfunc(new int[]{1549, 1550, 1551, 1552, 1553});
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}
}
