package com.normerio.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of city names for the city picker (pinyin4j).
 */
public class PinyinUtil {
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public PinyinUtil() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/** The pinyin of the text, lower case without tones; other characters stay as they are. */
	public String getPinyin(String text) {
		StringBuilder pinyin = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] readings = null;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				readings = null;
			}
			pinyin.append(readings == null || readings.length == 0 ? String.valueOf(c).toLowerCase() : readings[0]);
		}
		return pinyin.toString();
	}

	/** The letter the text is sorted under, A-Z, or "#". */
	public String getFirstLetter(String text) {
		String pinyin = getPinyin(text);
		char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
		return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
	}
}
