/*
 * Turns a Uri into a file-system path and deletes single files or everything inside a directory
 * tree. getPathFromUri returns the Uri's own path when the scheme is missing or "file". For
 * "content" it reads the MediaStore DATA column of the first row, and any other case gives null.
 * deleteDirectory walks the tree depth-first, hands plain files to deleteFile, recurses into
 * subfolders and stops at the first failed deletion.
 */
package com.normerio.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtils {
	/**
	 * 根据URI得到文件路径
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		String path = null;
		if (uri != null) {
			String scheme = uri.getScheme();
			if (scheme == null)
				path = uri.getPath();
			else if ("file".equals(scheme))
				path = uri.getPath();
			else if ("content".equals(scheme)) {
				String[] filePathColumn = { MediaStore.Images.ImageColumns.DATA };
				ContentResolver cr = context.getContentResolver();
				// The query can return null or an empty cursor; both leave path null.
				Cursor cursor = cr.query(uri, filePathColumn, null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
						// getColumnIndex gives -1 when the provider has no DATA column.
						if (columnIndex > -1)
							path = cursor.getString(columnIndex);
					}
					cursor.close();
				}
			}
		}
		return path;
	}

	/**
	 * 删除文件
	 */
	public static boolean deleteFile(String filePath) {
		boolean flag = false;
		File file = new File(filePath);
		// False for directories and missing paths, so only a real file is deleted.
		if (file.isFile() && file.exists()) {
			flag = file.delete();
		}
		return flag;
	}

	/**
	 * 删除目录下的文件（包括子目录中的文件）
	 * 
	 * @param dir
	 *            要删除的目录所在路径
	 * @return 全部删除成功返回true,否则返回false
	 */
	public static boolean deleteDirectory(String dir) {
		boolean flag = false;
		// The separator is appended so "a/b" and "a/b/" name the same folder.
		if (!dir.endsWith(File.separator)) {
			dir += File.separator;
		}
		File dirFile = new File(dir);
		// The directory itself is never deleted, only its contents; an empty directory returns
		// true, a missing one false.
		if (dirFile.exists() && dirFile.isDirectory()) {
			flag = true;
			File[] files = dirFile.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					flag = deleteFile(files[i].getAbsolutePath());
					if (!flag) {
						break;
					}
				} else {
					flag = deleteDirectory(files[i].getAbsolutePath());
					if (!flag) {
						break;
					}
				}
			}
			if (flag) {
				flag = true;
			}
		}
		return flag;
	}

}
