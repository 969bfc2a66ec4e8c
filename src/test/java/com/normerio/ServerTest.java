package com.normerio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.StandInServer;

/** Runs each test against a fresh server stand-in that -Dlzqz.server points the app at. */
public abstract class ServerTest {
    protected StandInServer server;
    protected String serverUrl;
    private static boolean logging;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        serverUrl = "http://127.0.0.1:" + server.start(0);
        System.setProperty("lzqz.server", serverUrl);
        if (!logging) {
            OkHttpUtils.getInstance().debug("request");
            logging = true;
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("lzqz.server");
        // Each request the test made went over https, with no password or code in its address.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("request")) {
            assertTrue(item.msg, item.msg.matches("(GET|POST) https://.*"));
            assertFalse(item.msg, item.msg.matches(".*[?&](password|psword|bankpsword|psw|code|account)=.*"));
        }
    }

    /** Runs the main looper until no request of the app is under way and its answer is handled. */
    protected static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen as Android would and lets its first requests answer. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Registers phone with the password "pw"; the new user's uid. */
    @SuppressWarnings("unchecked")
    protected String register(String phone) {
        return (String) ((Map<String, Object>) data("registered", "phone", phone, "password", "pw")).get("uid");
    }

    /** The data of a successful server answer to path with these parameters. */
    @SuppressWarnings("unchecked")
    protected Object data(String path, String... keyValues) {
        Map<String, String> p = new java.util.HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            p.put(keyValues[i], keyValues[i + 1]);
        }
        Map<String, Object> answer = (Map<String, Object>) server.answer(path, p);
        if (!Integer.valueOf(1).equals(answer.get("code"))) {
            throw new AssertionError(path + ": " + answer.get("msg"));
        }
        return answer.get("data");
    }

    /** The last SMS the server sent to phone, as the phone's inbox shows it. */
    protected String sms(String phone) throws Exception {
        try (InputStream in = new URL(serverUrl + "/sms/" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
