package com.alipay.guard.core.base.store;

import android.content.Context;

/**
 * Replacement of the device-id SDK's per-app store, over SharedPreferences.
 */
public final class PrefsStore {
    public static String getString(Context ctx, String file, String key, String def) {
        return ctx.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }
}
