package com.normerio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

import java.util.List;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageCompressor {
	public String cachePath;

	static {
		fixHelper.fixfunc(new int[]{4490, 4491, 4492, 4493, 4494, 4495, 4496, 4497, 4498, 4499});
	}

	/** Compressed copies are JPEGs of this quality. */
	static final int QUALITY = 80;

	public int getScreenWidth(Context context) {
		// The screen's width in pixels.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public int calculateSampleSize(BitmapFactory.Options options, int reqWidth) {
		// The power-of-two sample size that keeps the width at least reqWidth.
		int sample = 1;
		while (options.outWidth / (sample * 2) >= reqWidth) {
			sample *= 2;
		}
		return sample;
	}

	public Bitmap scale(Bitmap origin, float ratio) {
		Matrix matrix = new Matrix();
		matrix.postScale(ratio, ratio);
		return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
	}

	public Drawable toDrawable(Context context, Bitmap bitmap) {
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public String getCachePath() {
		// The folder of the compressed copies, made when missing.
		if (cachePath == null) {
			cachePath = new File(Environment.getExternalStorageDirectory(), "lzqz/compress").getPath();
		}
		new File(cachePath).mkdirs();
		return cachePath;
	}

	@SuppressLint("SdCardPath")
	public String save(Bitmap bm) {
		// Saves bm as a JPEG in the cache folder and returns its path.
		File file = new File(getCachePath(), "img_" + System.currentTimeMillis() + "_" + bm.hashCode() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bm.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
		} catch (IOException e) {
			return null;
		}
		return file.getPath();
	}

	public String compress(String sPath, int width, int height) {
		// A copy of the image at sPath that fits width x height, or null when it cannot be read.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(sPath, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		options.inSampleSize = calculateSampleSizeOfLongerSide(options, Math.max(width, height));
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(sPath, options);
		if (bitmap == null) {
			return null;
		}
		float ratio = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
		if (ratio < 1f) {
			bitmap = scale(bitmap, ratio);
		}
		return save(bitmap);
	}

	public int calculateSampleSizeOfLongerSide(BitmapFactory.Options options, int target) {
		// The power-of-two sample size that keeps the longer side at least target.
		int longer = Math.max(options.outWidth, options.outHeight);
		int sample = 1;
		while (longer / (sample * 2) >= target) {
			sample *= 2;
		}
		return sample;
	}

	public List<String> listImages(String sPath) {
		// The images in the folder sPath.
		List<String> paths = new ArrayList<String>();
		File[] files = new File(sPath).listFiles();
		if (files != null) {
			for (File f : files) {
				String name = f.getName().toLowerCase();
				if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
					paths.add(f.getPath());
				}
			}
		}
		return paths;
	}
}
