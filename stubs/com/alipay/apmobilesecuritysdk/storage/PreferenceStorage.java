package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;

import com.alipay.guard.core.base.store.GlobalStore;
import com.alipay.guard.core.base.store.PrefsStore;

/**
 * Replacement of the device-id SDK's storage: per app in SharedPreferences, across apps in
 * GlobalStore under "file.key".
 */
public final class PreferenceStorage {
    public static String read(Context context, String file, String key) {
        return PrefsStore.getString(context, file, key, "");
    }

    public static void write(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String readGlobal(String file, String key) {
        return GlobalStore.read(file + "." + key);
    }

    public static void writeGlobal(String file, String key, String value) {
        GlobalStore.write(file + "." + key, value);
    }
}
