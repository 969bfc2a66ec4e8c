package com.alipay.guard.core.base.util;

/**
 * Replacement of the device-id SDK's text helper.
 */
public final class TextUtil {
    /** True for null, the empty string and a string of white space alone. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
