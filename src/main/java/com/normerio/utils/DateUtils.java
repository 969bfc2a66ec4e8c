package com.normerio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers of the publish form and the date picker.
 */
public class DateUtils {

	/**
	 * Compares two "yyyy-MM-dd HH:mm" times: "1" when the first is later, "-1" when it is
	 * earlier, "0" when they are equal or either does not parse.
	 */
	public static String compareDate(String first, String second) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			int c = format.parse(first).compareTo(format.parse(second));
			return c > 0 ? "1" : c < 0 ? "-1" : "0";
		} catch (ParseException | NullPointerException e) {
			return "0";
		}
	}

	/** Days in the month, month counted from 1. */
	public static int getDaysInMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
