package com.normerio.net.common;

import android.os.Handler;
import android.os.Message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Hands the server's answer to a screen's Handler as one Message. The server answers
 * {"code":1,"msg":...,"data":...}: code 1 sends the ok code of the API with the data as obj (a
 * String; JSON text where the data is an object or a list), anything else the failed code with
 * the server's msg. A request that failed on the way sends the failed code with its reason.
 */
public final class NetResult {

    public static void deliver(Handler handler, int ok, int failed, String json) {
        Message msg = handler.obtainMessage();
        try {
            JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
            if (answer.get("code").getAsInt() == 1) {
                msg.what = ok;
                msg.obj = text(answer.get("data"));
            } else {
                msg.what = failed;
                msg.obj = text(answer.get("msg"));
            }
        } catch (RuntimeException e) {
            msg.what = failed;
            msg.obj = json;
        }
        handler.sendMessage(msg);
    }

    public static void failed(Handler handler, int failed, Exception e) {
        handler.sendMessage(handler.obtainMessage(failed, e == null ? "" : String.valueOf(e.getMessage())));
    }

    private static String text(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return "";
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
