package com.normerio.utils;

import com.ali.fixHelper;

import java.io.InputStream;
import java.util.HashMap;

public class StreamParser {
	static {
		fixHelper.fixfunc(new int[]{4427, 4428});
	}

	/**
	 * Reads from the given stream; the result's keys and values are strings.
	 */
	native public HashMap<String, String> a(InputStream inputStream);
}
