/*
 * Reads a whole file from the app's assets into a String, or null when it cannot be opened or
 * read; errors are printed, not thrown.
 */
package com.normerio.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

	/**
	 * 读取Assets目录下的文本文件
	 *
	 * @param context
	 *            Actvity/Application的Context
	 * @param fileName
	 *            读取的数据文件名
	 *
	 * @return 文件内容或null
	 */
	@SuppressWarnings("deprecation")
	public static String readAssetText(Context context, String fileName) {

		InputStream stream = null;
		String result = null;

		try {
			stream = context.getAssets().open(fileName);
			if (stream != null) {

				// 启动缓冲区
				byte[] buffer = new byte[1024];
				ByteArrayOutputStream outStream = new ByteArrayOutputStream();
				int len = 0;
				// Copies in 1024-byte chunks until read returns -1 at the end of the stream, so
				// files of any length are gathered in outStream.
				while (true) {

					// 读取数据,直到缓冲区无数据返回-1
					len = stream.read(buffer);
					if (len == -1) {
						break;
					}

					// 写入当前读取到的数据大小
					outStream.write(buffer, 0, len);
				}

				// 关闭流
				stream.close();
				outStream.close();
				// Bytes are decoded with the platform's default charset.
				result = new String(outStream.toByteArray());
			}
		}
		catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
		finally {
			if (stream != null) {
				try {
					stream.close();
				}
				catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		// result stays null on any failure, since it is set only after the full read.
		return result;
	}

}
