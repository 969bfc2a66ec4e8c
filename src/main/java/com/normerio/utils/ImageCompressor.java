package com.normerio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

import java.util.List;

public class ImageCompressor {
	public String cachePath;

	static {
		fixHelper.fixfunc(new int[]{4490, 4491, 4492, 4493, 4494, 4495, 4496, 4497, 4498, 4499});
	}

	/**
	 * Every method here is native; JNI binds by name and parameter types, so keep these signatures
	 * unchanged.
	 */
	native public int a(Context context);

	native public int a(BitmapFactory.Options options, int reqWidth);

	native public Bitmap a(Bitmap origin, float ratio);

	native public Drawable a(Context context, Bitmap bitmap);

	native public String a();

	@SuppressLint("SdCardPath")
	native public String a(Bitmap bm);

	native public String a(String sPath, int width, int height);

	native public int b(BitmapFactory.Options options, int target);

	native public List<String> a(String sPath);
}
