package com.alipay.apmobilesecuritysdk.collect;

import com.ali.fixHelper;
import com.alipay.guard.core.base.client.settings.ClientSettings;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityCollector {

    static {
        fixHelper.fixfunc(new int[]{903, 904});
    }

    public SecurityCollector(String name, ClientSettings settings) {
        this.settings = settings;
    }

    final native void a();

    /**
     * Builds {"type":"id","error":<argument>}; a null argument drops the "error" key. Returns ""
     * if building fails.
     */
    private static String buildErrorJson(String androidOsBuildRadioVersion) {
        String sdata = "";
        try {
            JSONObject jo = new JSONObject();
            jo.put("type", "id");
            jo.put("error", androidOsBuildRadioVersion);
            sdata = jo.toString();
        } catch (JSONException e) {
        }
        return sdata;
    }

    private File dataFile;
    private ClientSettings settings;
}
