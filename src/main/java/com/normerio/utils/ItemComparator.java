/*
 * Orders StringPair items by their second string, putting entries whose second string is empty or
 * starts with a non-letter after all letter-led ones. Ties on the second string fall back to the
 * first.
 */
package com.normerio.utils;

import com.ali.fixHelper;
import com.normerio.data.common.StringPair;

import java.util.Comparator;

public class ItemComparator implements Comparator<StringPair> {

	static {
		fixHelper.fixfunc(new int[]{4471, 4472, 4473});
	}

	public int compareByPinyin(StringPair object1, StringPair object2) {
		// By pinyin, then by name; "#" (no letter) after every letter.
		boolean noLetter1 = !Character.isLetter(object1.getSecond().isEmpty() ? '#' : object1.getSecond().charAt(0));
		boolean noLetter2 = !Character.isLetter(object2.getSecond().isEmpty() ? '#' : object2.getSecond().charAt(0));
		if (noLetter1 != noLetter2) {
			// E.g. seconds "#ab" and "li": noLetter1 is true, so 1 places the first after.
			return noLetter1 ? 1 : -1;
		}
		// String.compareTo is case-sensitive, so "Zh" sorts before "ba".
		int byPinyin = object1.getSecond().compareTo(object2.getSecond());
		return byPinyin != 0 ? byPinyin : object1.getFirst().compareTo(object2.getFirst());
	}

	@Override
	public int compare(StringPair lhs, StringPair rhs) {
		return compareByPinyin(lhs, rhs);
	}

}
