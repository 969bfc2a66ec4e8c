/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 32-character upper-case hex digest.
 */
package com.normerio.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	/**
	 * 
	 * MD5加密
	 */
	public static String md5(String myInfo) {
		String psd =  "";
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update((myInfo).getBytes("UTF-8"));
			byte[] md5Digest = md5.digest();
			StringBuffer hexValue = new StringBuffer();
			for (int i = 0; i < md5Digest.length; i++) {
				// Masking turns a signed byte into 0..255, e.g. -1 becomes 255, giving "ff".
				int val = ((int) md5Digest[i]) & 0xff;
				// Values below 16 get a leading "0" so each byte yields two characters, e.g. 10
				// becomes "0a".
				if (Integer.toHexString(val & 0xFF).length() == 1) {
					hexValue.append("0").append(Integer.toHexString(val & 0xFF));
				} else {
					hexValue.append(Integer.toHexString(val & 0xFF));
				}
			}

			psd = hexValue.toString().toUpperCase();
		} catch (NoSuchAlgorithmException e1) {
		} catch (UnsupportedEncodingException e) {
		}
		// Stays empty if either exception was caught.
		return psd;
	}
}
