/*
 * Grades a password as 弱, 中 or 强 by testing regexes in order from narrowest to broadest, and
 * stores 20, 60 or 90 in the shared static passwordLevel.
 */
package com.normerio.utils;

import android.text.TextUtils;

/**
 * 检查密码强弱
 */
public class PasswordStrengthUtils {

	public static int passwordLevel = 0;

	public static String checkPasswordStrength(String editText) {
		String result = "";

		// Empty input returns the error label and leaves passwordLevel unchanged.
		if (TextUtils.equals("", editText)) {
			result = "出现故障";
		} else if (editText.matches("\\d*")) {
			result = "弱";
			PasswordStrengthUtils.passwordLevel = 20;
		} else if (editText.matches("[a-zA-Z]+")) {
			result = "弱";
			PasswordStrengthUtils.passwordLevel = 20;
		} else if (editText.matches("\\W+$")) {
			result = "弱";
			PasswordStrengthUtils.passwordLevel = 20;
		} else if (editText.matches("\\D*")) {
			result = "中";
			PasswordStrengthUtils.passwordLevel = 60;
		} else if (editText.matches("[\\d\\W]*")) {
			result = "中";
			PasswordStrengthUtils.passwordLevel = 60;
		} else if (editText.matches("\\w*")) {
			result = "中";
			PasswordStrengthUtils.passwordLevel = 60;
		} else if (editText.matches("[\\w\\W]*")) {
			result = "强";
			PasswordStrengthUtils.passwordLevel = 90;
		}

		return result;
	}
}
