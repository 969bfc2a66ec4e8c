package com.alipay.guard.core.base.util;

import android.util.Log;

/**
 * Replacement of the device-id SDK's log helper.
 */
public final class LogUtil {
    public static void log(Throwable t) {
        Log.w("apdid", t);
    }
}
