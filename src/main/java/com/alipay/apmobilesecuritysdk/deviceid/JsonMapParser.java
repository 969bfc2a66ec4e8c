/*
 * Turns a flat JSON object into a String-to-String map, giving null when the text isn't a JSON
 * object. parseJsonToMap is static, so it needs no instance.
 */
package com.alipay.apmobilesecuritysdk.deviceid;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description json映射解析
 */
public final class JsonMapParser
{
    static {
        fixHelper.fixfunc(new int[]{4809, 1});
    }

    public JsonMapParser() {
    }

    /**
     * Parse json string to map.
     *
     * @param jsonString Json的形式的字符串
     * @return HashMap键值对
     */
    public static Map<String, String> parseJsonToMap(String jsonString) {
        Map<String, String> hashMap;
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            Iterator iter = jsonObj.keys();
            hashMap = new HashMap();
            while (iter.hasNext()) {
                String key = (String)iter.next();
                // The cast throws ClassCastException for any non-string value, such as a number,
                // and this method does not catch it.
                String value = (String)jsonObj.get(key);
                hashMap.put(key, value);
            }

        } catch (JSONException e) {
            // Null tells the caller the text was not valid JSON, and any entries already added are
            // discarded.
            hashMap = null;
        }
        return hashMap;
    }
}
