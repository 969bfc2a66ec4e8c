/*
 * Runs start-up checks that can end the process, then sets up the shared app state and libraries.
 * onCreate calls setDebugMode(false) before anything else. Each enabled check can kill the
 * process, so later set-up never runs after a failed check. Only after the checks does it store
 * the singleton returned by getInstance and create the image loader, location service, map SDK,
 * vibrator and OkHttp client. locationService and vibrator are public fields other code reads from
 * the instance once onCreate has finished.
 */
package com.normerio.data.common;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.Service;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;

import com.baidu.mapapi.SDKInitializer;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.common.LocationService;
import com.normerio.utils.Logger;
import com.lzy.okhttputils.OkHttpUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LzqzApplication extends Application {

    /**
     * Created in onCreate and null until then.
     */
    public LocationService locationService;
    public Vibrator vibrator;

    private Handler handler;
    /**
     * Assigned only after setDebugMode returns, so getInstance returns null before onCreate and is
     * never set in a process that a check killed.
     */
    private static LzqzApplication instance;

    public static LzqzApplication getInstance() {
        return instance;
    }

    /**
     * With true, it only turns on Logger and OkHttp debug logging and runs no checks. With false,
     * it tests five conditions in order and kills the process on the first that holds: the
     * debuggable flag, an attached debugger, checkEmulator, checkSignature and checkDexCrc. Later
     * tests do not run after a kill.
     */
    private void setDebugMode(boolean debugMode) {
        if (debugMode) {
            Logger.DEBUG = true;
            Logger.logError("允许调试模式");
            OkHttpUtils.getInstance().debug("OkHttpUtils");
        } else {
            Logger.DEBUG = false;
            Logger.logError("不允许调试模式");
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (android.os.Debug.isDebuggerConnected()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (checkEmulator()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (checkSignature()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (checkDexCrc()) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    private void initOkHttp() {
        OkHttpUtils.init(this);
        // 1000 * 10 = 10,000 ms, which gives ten seconds each for connect, read and write.
        OkHttpUtils.getInstance().setConnectTimeout(1000 * 10).setReadTimeOut(1000 * 10).setWriteTimeOut(1000 * 10);
    }

    /**
     * CRC校验
     */
    private boolean checkDexCrc() {
        boolean flag = false;
        String dexCrc = getString(R.string.crc);
        // The parse runs outside the try, so a resource that is not a decimal long throws a
        // NumberFormatException that leaves this method and onCreate.
        long dexCrc_Long = Long.parseLong(dexCrc);

        ZipFile zf = null;
        try {
            // getPackageCodePath is the installed APK, which is opened here as a zip archive.
            zf = new ZipFile(getApplicationContext().getPackageCodePath());
            ZipEntry entry = zf.getEntry("classes.dex");
            // This is the CRC-32 stored in the APK's zip entry for classes.dex, not one computed
            // here. An APK without classes.dex leaves flag false, like an unreadable one.
            if (entry != null && entry.getCrc() == dexCrc_Long) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // True only when the entry exists and its stored CRC equals the resource value. A missing
        // entry or an IOException gives false.
        return flag;
    }

    /**
     * Returns true only when the first line that getprop ro.kernel.qemu prints parses as the int
     * 1. Empty output makes readLine return null, and Integer.valueOf then throws. That exception,
     * non-numeric text or a failed exec all give false.
     */
    boolean checkEmulator() {
        boolean result = false;
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec(
                    "getprop ro.kernel.qemu");
            os = new DataOutputStream(process.getOutputStream());
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream(), "GBK"));
            os.writeBytes("exit\n");
            os.flush();
            // Blocks until getprop exits, so readLine sees its complete output.
            process.waitFor();
            int value = Integer
                    .valueOf(in.readLine()).intValue();
            result = (value == 1);
        } catch (Exception ex) {
            result = false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception ex1) {
            }
        }

        return result;
    }

    public boolean checkSignature() {
        // Starts as true, so any path that does not reach the matching hash, including every
        // exception, reports true.
        boolean flag = true;

        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] s = pi.signatures;
            // Only the first signer is compared. An empty array throws here and is caught below,
            // which returns true.
            Signature signature = s[0];

            // 实际运行时signature的hashCode是固定的
            int hashCode = signature.hashCode();
            if (hashCode == 908631457) {
                // 签名与预期一致
                flag = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            flag = true;
        }
        return flag;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        // Runs before super.onCreate and before any field or library is set up. A kill here leaves
        // nothing initialised.
        setDebugMode(false);

        super.onCreate();
        instance = this;
        handler = new Handler();

        // 初始化imageload配置参数
        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "/lzqz/cache/img/");
        // Two loader threads at priority 3, a memory cache of 5 * 1024 * 1024 = 5,242,880 bytes,
        // and a disk cache with no size limit in cacheDir.
        ImageLoader.getInstance()
                .init(
                        new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPoolSize(2).threadPriority(3)
                                .memoryCacheSize(5 * 1024 * 1024).diskCache(new UnlimitedDiskCache(cacheDir)).build());

        // -----------location config ------------
        locationService = new LocationService(getApplicationContext());

        SDKInitializer.initialize(getApplicationContext());

        vibrator = (Vibrator) getApplicationContext().getSystemService(
                Service.VIBRATOR_SERVICE);

        // OkHttp is set up last. The debug call in setDebugMode(true) therefore runs before
        // OkHttpUtils.init.
        initOkHttp();
    }
}
