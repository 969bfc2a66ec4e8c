/*
 * Writes one small JSON record to a file. The file path is fixed when the object is built. a()
 * builds the record from the device's radio version, creates any missing parent folders and then
 * overwrites the file.
 */
package com.alipay.apmobilesecuritysdk.collect;

import com.ali.fixHelper;
import com.alipay.guard.core.base.client.settings.ClientSettings;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import android.os.Build;
import java.io.FileOutputStream;
import java.io.IOException;
import com.alipay.guard.core.base.util.LogUtil;

public final class SecurityCollector {

    static {
        fixHelper.fixfunc(new int[]{903, 904});
    }

    public SecurityCollector(String name, ClientSettings settings) {
        this.settings = settings;
        this.dataFile = new File(name);
    }

    final void a() {
        // Collects the device's radio version into dataFile.
        String sdata = buildErrorJson(Build.getRadioVersion());
        // getParentFile is null for a bare file name, so mkdirs is skipped then; without mkdirs,
        // opening the stream fails when the folder does not exist yet.
        File dir = dataFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        // FileOutputStream truncates an existing file, so each run replaces the earlier record; an
        // IO failure is logged and not thrown.
        try (FileOutputStream out = new FileOutputStream(dataFile)) {
            out.write(sdata.getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtil.log(e);
        }
    }

    private static String buildErrorJson(String androidOsBuildRadioVersion) {
        // Stays empty if building the JSON fails, and the file then gets zero bytes.
        String sdata = "";
        try {
            JSONObject jo = new JSONObject();
            jo.put("type", "id");
            // getRadioVersion can return null, and put with a null value drops the key, so the
            // record is then just {"type":"id"}.
            jo.put("error", androidOsBuildRadioVersion);
            sdata = jo.toString();
        } catch (JSONException e) {
        }
        return sdata;
    }

    private File dataFile;
    private ClientSettings settings;
}
