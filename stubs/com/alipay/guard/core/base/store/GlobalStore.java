package com.alipay.guard.core.base.store;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Replacement of the device-id SDK's store shared by apps: one properties file on external
 * storage, a value per name.
 */
public final class GlobalStore {
    private static File file() {
        return new File(Environment.getExternalStorageDirectory(), ".apdid/global.properties");
    }

    private static Properties load() {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(file())) {
            p.load(in);
        } catch (Exception e) {
            // no store yet: empty
        }
        return p;
    }

    public static synchronized String read(String name) {
        return load().getProperty(name);
    }

    public static synchronized void write(String name, String value) {
        Properties p = load();
        p.setProperty(name, value);
        File f = file();
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            p.store(out, null);
        } catch (Exception e) {
            // external storage not writable: nothing kept
        }
    }
}
