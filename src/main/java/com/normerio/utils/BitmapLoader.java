/*
 * Loads photo files as bitmaps at half width and height, turning them upright by their EXIF
 * orientation when asked, makes time-stamped PNG paths in the app's image cache folder on external
 * storage, and posts a refresh message to the handler it was built with. Only refresh and
 * getPathFromIntent use the instance; the loading and path helpers are static.
 */
package com.normerio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateFormat;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class BitmapLoader {

    private Context context;
    private Handler handler;

    /**
     * tag is not kept.
     */
    public BitmapLoader(Context context, Handler handler, String tag) {
        this.context = context;
        this.handler = handler;
    }

    /** Makes the folder that photos are kept in (createPngPath's). */
    public void setup() {
        new File(createPngPath()).getParentFile().mkdirs();
    }

    /** How many degrees the photo at the path is turned, by its EXIF; 0 when it cannot be read. */
    static public int exifDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * With autoRotate, a photo whose EXIF says 90 degrees and that decodes at 2000x1500 comes back
     * as a new 1500x2000 bitmap; with no EXIF turn, or a null decode, the decoded bitmap is
     * returned as it is.
     */
    static public Bitmap loadBitmapWithRotation(String path, boolean autoRotate) {
        Bitmap bitmap = null;
        if (autoRotate == false) {
            bitmap = loadBitmap(path);
        }
        else {
            bitmap = loadBitmap(path);
            Matrix matrix = new Matrix();
            int degree = exifDegrees(path);
            if (degree != 0 && bitmap != null) {
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    static public Bitmap loadBitmap(String path) {
        return decodeSampled(path);
    }

    static public Bitmap decodeSampled(String path) {
        Bitmap bmp = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inJustDecodeBounds is turned off again below, so decodeFile returns pixels rather than
        // only the size; with the sample size of 2, a 4000x3000 file comes out 2000x1500.
        opt.inJustDecodeBounds = true;
        opt.inSampleSize = 2; // 尺寸变为原来的二分之一
        opt.inDither = false;
        opt.inPreferredConfig = null;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inJustDecodeBounds = false;
        try {
            // Returns null for a missing or undecodable file, and also when decoding runs out of
            // memory, since that error is swallowed.
            bmp = BitmapFactory.decodeFile(path, opt);
        }
        catch (OutOfMemoryError err) {
        }
        return bmp;
    }

    /** what of the message refresh() sends: the photos changed. */
    public static final int MSG_REFRESH = 60;

    /** Tells the handler that the photos changed, so that it shows them again. */
    public void refresh() {
        handler.sendEmptyMessage(MSG_REFRESH);
    }

    @SuppressLint("SdCardPath")
    static public String createPngPath() {
        DateFormat formatter = new DateFormat();
        CharSequence str = formatter.format("yyyyMMdd_hhmmssSSS", Calendar.getInstance(Locale.CHINA)) + ".png";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/lzqz/cache/img/" + str);
        File parent = new File(Environment.getExternalStorageDirectory().getPath() + "/lzqz/cache/img/");

        if (!parent.exists()) {
            parent.mkdirs();
        }

        return file.getPath();
    }

    public String getPathFromIntent(Intent data) {

        // Null when the Intent has no "bitmap" extra.
        String path = data.getStringExtra("bitmap");

        return path;
    }

}
