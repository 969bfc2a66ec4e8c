/*
 * Image helpers for a cache folder on external storage: decoding at half size, time-stamped and
 * random file names, saving a bitmap as a JPEG, shrinking a photo to fit 1440x800, and turning a
 * Uri into a file path. The instance methods crop a picture for a Handler: cropImage deletes the
 * file of the last crop, decodes the picture found through getPathFromUri, cuts it and saves it
 * through saveBitmap, whose "path,name" result it splits to keep the path.
 */
package com.normerio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import android.database.Cursor;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SdCardPath") @SuppressWarnings("deprecation")
public class ImageUtils {

    /*----------------------变量区----------------------*/

    static {
        // Runs once when the class loads, setting cacheDir before any method is used.
        initCacheDir();
    }

    private Context context;
    private Boolean enabled;
    private Handler handler;
    private File imageFile;
    private static File cacheDir;

    /*----------------------方法区----------------------*/

    /*
    构造方法
     */

    public ImageUtils(Context context, Handler handler, Boolean enabled) {
        this.context = context;
        this.handler = handler;
        // enabled must be Boolean.TRUE for cropImage to crop; false or null makes it report
        // failure.
        this.enabled = enabled;
    }

    /*
    初始化缓存目录
     */

    static void initCacheDir() {
        cacheDir = new File(Environment.getExternalStorageDirectory() + "/lzqz/cache/img/");
    }

    /*
    创建拍照Intent
     */

    static public Intent createCaptureIntent(File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        Uri uri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /*
    解析图片
     */

    static public Bitmap decodeBitmap(String path) {
        Bitmap bmp = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Turned off again below, so the pixels are decoded; sample size 2 gives a 4000x3000 file
        // as 2000x1500, and an out-of-memory error gives null.
        opt.inJustDecodeBounds = true;
        opt.inSampleSize = 2; // 尺寸变为原来的二分之一
        opt.inDither = false;
        opt.inPreferredConfig = null;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inJustDecodeBounds = false;
        try {
            bmp = BitmapFactory.decodeFile(path, opt);
        }
        catch (OutOfMemoryError err) {
        }
        return bmp;
    }

    /*
    生成图片路径
     */

    @SuppressLint("SdCardPath")
    static public String createImagePath() {
        DateFormat formatter = new DateFormat();
        CharSequence str = formatter.format("yyyyMMdd_hhmmssSSS", Calendar.getInstance(Locale.CHINA)) + ".jpeg";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/lzqz/cache/img/" + str);
        File parent = new File(Environment.getExternalStorageDirectory().getPath() + "/lzqz/cache/img/");

        if (!parent.exists()) {
            parent.mkdirs();
        }

        return file.getPath();
    }

    /*
    保存Bitmap
     */

    @SuppressLint("SdCardPath")
    static public String saveBitmap(Bitmap bitmap) {
        // The name comes from generateRandomName plus .jpeg; the folder is made if absent.
        CharSequence img_name = generateRandomName() + ".jpeg";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/lzqz/cache/img/" + img_name);
        File parent = new File(Environment.getExternalStorageDirectory().getPath() + "/lzqz/cache/img/");
        if (!parent.exists()) {
            parent.mkdirs();
        }
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file.getPath()))) {
            // Quality 100 of 100; the stream is closed by the try block whether or not writing
            // succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        }
        catch (IOException e) {
            // On a write failure there is no file to hand on: the result is null.
            e.printStackTrace();
            return null;
        }
        // On success returns the full path and the file name joined by a comma; cropImage takes
        // the path with split(",")[0].
        return file.getPath() + "," + img_name;
    }

    /*
    生成随机文件名
     */

    static public String generateRandomName() {

        // Whole seconds since the epoch, followed by ten random digits from 0 to 9, are hashed by
        // Md5Utils.md5 into the name.
        String time = ""+System.currentTimeMillis() / 1000;

        String random = "";
        for (int i = 0; i < 10; i++) {
            random += String.valueOf((int) (Math.random() * 10));
        }
        return Md5Utils.md5(time + random);

    }

    /*
    压缩图片
     */

    static public String compressImage(String pathName) {
        // Re-encodes the image as a new JPEG in the cache directory and returns saveBitmap's
        // "path,name" string, or null when the image can't be read or written.
        String result = null;

        //获取图片的宽和高并不把他加载到内存当中来
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stays set for both decodes below, so the saved picture is made from 16-bit
        // pixels.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds this returns no bitmap and only fills outWidth and outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        // A missing or undecodable file has no size: nothing is saved and the result is null.
        if (w <= 0 || h <= 0) {
            return result;
        }

        //压缩图片,限定高度为800*1440
        float hh = 800f;//这里设置高度为800f
        float ww = 1440f;//这里设置宽度为1440f
        int be = 1;
        // Only a picture wider than 1440 and taller than 800 is shrunk; 2000x700, say, is saved at
        // full size by the else branch.
        if ((w > ww) & (h > hh)) {
            Matrix matrix = new Matrix();
            // One factor for both axes keeps the proportions: 4000x3000 becomes 1067x800. The
            // decode already shrinks by be, the largest power of two that stays above that size.
            float scale = Math.min(ww / w, hh / h);
            // With scale 0.2667, be goes to 2 since 2 x 0.2667 <= 1, then stops as 4 x 0.2667 > 1.
            while (be * 2 * scale <= 1) {
                be *= 2;
            }
            options.inSampleSize = be;
            // Scale times be is the factor left after the subsampled decode: 0.2667 x 2 = 0.533,
            // taking 2000x1500 to 1067x800.
            matrix.postScale(scale * be, scale * be);
            bitmap = BitmapFactory.decodeFile(pathName, options);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            result = saveBitmap(bitmap1);
            recycleBitmap(bitmap);
            recycleBitmap(bitmap1);
        }
        else {
            Matrix matrix = new Matrix();
            // be is still 1 here, so the matrix changes nothing and the picture is only
            // re-encoded.
            matrix.postScale(1f / be, 1f / be);
            bitmap = BitmapFactory.decodeFile(pathName, options);
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
            result = saveBitmap(bitmap1);
            recycleBitmap(bitmap);
            recycleBitmap(bitmap1);
        }

        return result;
    }

    /*
    释放指定bitmap
     */

    static public void recycleBitmap(Bitmap bitmap) {
        // Skips null and already recycled bitmaps; System.gc is called every time either way.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
    }

    /*
    释放资源
     */

    private void releaseResources() {
        // Drops the picture this helper was working on.
        if (imageFile != null && imageFile.exists()) {
            imageFile.delete();
        }
        imageFile = null;
    }

    /*
    裁切图片
     */

    public void cropImage(Uri uri, int outputX, int outputY) {
        // Cuts the middle of the picture to outputX x outputY into a new file and tells the
        // handler: what 1 with the file's path, or what 0 when the picture cannot be had.
        releaseResources();
        Bitmap source = decodeBitmap(getPathFromUri(uri));
        if (source == null || !Boolean.TRUE.equals(enabled)) {
            handler.sendEmptyMessage(0);
            return;
        }
        // The larger ratio makes the scaled picture cover the target on both axes: 2000x1500 to
        // 600x600 gives max(0.3, 0.4) = 0.4, so 800x600.
        float scale = Math.max((float) outputX / source.getWidth(), (float) outputY / source.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true);
        // The window is centered: for 800x600 it starts at x = (800 - 600) / 2 = 100 and y = 0.
        Bitmap cropped = Bitmap.createBitmap(scaled, (scaled.getWidth() - outputX) / 2,
                (scaled.getHeight() - outputY) / 2, outputX, outputY);
        String saved = saveBitmap(cropped);
        String path = saved == null ? null : saved.split(",")[0];
        imageFile = path == null ? null : new File(path);
        // obtainMessage puts the path in obj and uses 0 or 1 as what.
        handler.sendMessage(handler.obtainMessage(path == null ? 0 : 1, path));
    }

    /*
    格式化时间
     */

    @SuppressLint("SimpleDateFormat")
    private String formatTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    }

    /*
    获取Uri对应的路径
     */

    public String getPathFromUri(Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** The file behind a file: or a media content: Uri, or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: Uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other Uris are looked up in the media store's DATA column, first row only; the try
        // closes the cursor, and a query that throws, or finds no row, gives null.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

}
