/*
 * Measures a file, or a directory by adding up all files under it, and returns the byte total as
 * text with two decimals; failures are logged and give "0".
 */
package com.normerio.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileSizeUtils {

    public FileSizeUtils() {
    }

    private static long getFileSize(File f) throws IOException // 取得文件大小
    {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // The byte count is taken from available(), read from a freshly opened stream.
                size = fis.available();
            }
            finally {
                fis.close();
            }
        }
        else {
            // Asking the size of a missing path creates it as an empty file and gives 0.
            f.createNewFile();
            Logger.logTagInfo("获取文件大小", "文件不存在!");
        }
        return size;
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero prints as "0"; anything else keeps two decimals with no unit, e.g. 1234 bytes gives
        // "1234.00".
        if (size == 0) {
            fileSizeString = "0";
        } else {
            fileSizeString = df.format((double) size);
        }
        return fileSizeString;
    }

    // 获取指定文件大小
    public static String getFileSizeText(String path) {
        String size = "";
        File f = new File(path);
        long result = 0;
        try {
            if (f.isDirectory()) {
                result = FileSizeUtils.getDirectorySize(f);
            }
            else {
                result = FileSizeUtils.getFileSize(f);
            }
        }
        catch (Exception e) {
            // result is assigned only when the whole measure succeeds, so any exception leaves it
            // at 0.
            e.printStackTrace();
            Logger.logTagInfo("获取文件大小", "获取失败!");
        }
        size = FileSizeUtils.formatSize(result);
        return size;
    }

    private static long getDirectorySize(File dir) throws IOException {
        long dirSize = 0;
        File[] files = dir.listFiles();
        // Recurses into subdirectories, so each nested file is counted once.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                dirSize += getDirectorySize(files[i]);
            }
            else {
                dirSize += FileSizeUtils.getFileSize(files[i]);
            }
        }
        return dirSize;
    }

}
