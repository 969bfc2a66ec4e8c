package com.normerio.utils;

import com.ali.fixHelper;
import com.normerio.data.common.StringPair;

import java.util.Comparator;

/**
 * Raw Comparator, so compare takes Object rather than StringPair.
 */
public class ItemComparator implements Comparator{

	static {
		fixHelper.fixfunc(new int[]{4471, 4472, 4473});
	}

	native public int a(StringPair object1, StringPair object2);

	@Override
	native public int compare(Object lhs, Object rhs);

}
