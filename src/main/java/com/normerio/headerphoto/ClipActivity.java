package com.normerio.headerphoto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;

/**
 * 图片截图Activity
 */
public class ClipActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Screen that crops an image.
	 */
	private ClipImageLayout clipLayout;
	private Dialog progressDialog;

	private String path;

	private Bitmap bitmap;
	private int rotation;

	static {
		fixHelper.fixfunc(new int[]{118, 119, 120, 121, 122, 123, 124, 125, 126, 127});
	}

	@Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
	protected native void initData();

	@Override
	protected native void initViews();

	@Override
    protected native void initTitle();

	@Override
	protected native void initListeners();

	private native void initData3();

	private native void initViews2();

	@Override
	public native void onClick(View v);

	private native String saveBitmap(Bitmap bitmap);

	/**
	 * Static accessors that let other classes in this package, such as ClipActivity$1, reach
	 * private members.
	 */
	static Bitmap access$3200(ClipActivity activity) {
		return activity.bitmap;
	}

	static String access$3300(ClipActivity activity, Bitmap bitmap) {
		return activity.saveBitmap(bitmap);
	}

	static ClipImageLayout access$3400(ClipActivity activity) {
		return activity.clipLayout;
	}

	static Dialog access$3500(ClipActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * 顺时针旋转图片
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int rotateDegrees) {

		// Rotates clockwise by rotateDegrees with filtering. On OutOfMemoryError the input is
		// returned unchanged.
		Matrix matrix = new Matrix();
		matrix.postRotate(rotateDegrees);
		Bitmap ret = null;
		try {
			ret = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		} catch (OutOfMemoryError ex) {
		}
		if (ret == null)
			ret = bitmap;
		// createBitmap can return the source itself, and recycling it would destroy the result.
		// When a new bitmap is made, callers must not use the input afterwards.
		if (bitmap != ret)
			bitmap.recycle();

		return ret;

	}
}
