/*
 * Keeps the device id in an encrypted global record and reads it back, falling back to an older
 * encrypted preferences profile. The stored text is the id, a backtick and the timestamp,
 * encrypted with Crypto's default key and kept in a JSON object under "device". getCachedDeviceId
 * decrypts it and keeps the part before the backtick. The public methods are synchronized on the
 * class, so a save and a read do not interleave.
 */
package com.alipay.apmobilesecuritysdk.deviceid;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.profile.ApdidInfo;
import com.alipay.guard.core.base.store.GlobalStore;
import com.alipay.guard.core.base.store.PrefsStore;
import com.alipay.guard.core.base.util.TextUtil;
import com.alipay.guard.core.base.util.crypto.Crypto;

import java.util.Map;

import org.json.JSONObject;

/**
 * @Description 设备id缓存工具类
 */
public final class DeviceIdCache {
    /**
     * Gets cached device id.
     *
     * @return the cached device id
     */
    public static synchronized String getCachedDeviceId() {
        String cdata = loadCachedDeviceId();
        String apdid = null;
        if (!TextUtil.isBlank(cdata)) {
            // For "abc`123", split gives ["abc","123"] and "abc" is returned; text with no
            // backtick gives a single part, and the result stays null.
            String[] split = cdata.split("`");
            if (split != null && split.length >= 2) {
                apdid = split[0];
            }
        }
        return apdid;
    }

    /**
     * 获取缓存的设备id
     *
     * @param context 安卓上下文
     * @return 设备id
     */
    public static synchronized String getDeviceId(Context context) {
        String cdid = getCachedDeviceId();
        // A blank cached id, null included, falls back to the older profile.
        return TextUtil.isBlank(cdid) ? readProfileDeviceId(context) : cdid;
    }


    /**
     * 保存deviceId(新版)
     *
     * @param apdidInfo 设备信息
     */
    public static synchronized void saveDeviceId(ApdidInfo apdidInfo) {
        // The write is skipped when the id is blank or equals the stored one, so saving the same
        // id twice leaves the record untouched.
        if (!TextUtil.isBlank(apdidInfo.apdid) && !apdidInfo.apdid.equals(getCachedDeviceId())) {
            String sdata = apdidInfo.apdid + "`" + apdidInfo.timestamp;
            if (sdata  != null) {
                try {
                    String key = Crypto.defaultKey();
                    String ret = Crypto.encrypt(key, sdata);
                    JSONObject jo = new JSONObject();
                    jo.put("device", ret);
                    // If encryption or the JSON step throws, the exception is swallowed and the
                    // earlier record stays in place.
                    GlobalStore.write("deviceid_v2", jo.toString());
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * @return 获取缓存的设备id
     * "device":""
     */
    private static String loadCachedDeviceId() {
        String sdata = GlobalStore.read("deviceid_v2");
        try {
            // A missing or malformed record, or a failed decryption, throws and ends in null.
            JSONObject jo = new JSONObject(sdata);
            String enc = jo.getString("device");
            String key = Crypto.defaultKey();
            return Crypto.decrypt(key, enc);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 读取老配置中的设备id
     *
     * @param ctx 安卓上下文
     * @return deviceId string
     */
    public static synchronized String readProfileDeviceId(Context ctx) {
        try {
            String sdata = PrefsStore.getString(ctx, "profiles", "deviceid", "");
            if (TextUtil.isBlank(sdata))
                return null;
            String key = Crypto.defaultKey();
            sdata = Crypto.decrypt(key, sdata);
            if (TextUtil.isBlank(sdata))
                return null;
            JsonMapParser jsonMapParser = new JsonMapParser();
            Map<String, String> map = jsonMapParser.parseJsonToMap(sdata);
            if (map != null) {
                // Gives null when the profile has no "deviceId" key.
                return map.get("deviceId");
            }
        } catch (Throwable throwable) {
        }
        // Reached when parsing gave no map or any step above threw, a failed cast included, so the
        // caller gets an empty string here rather than null.
        return "";
    }
}
