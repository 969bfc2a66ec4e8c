/*
 * Crops a picture to a square. The picture's path comes from the intent; it is decoded within
 * 720x1280, turned by its EXIF angle and shown in a ClipImageLayout. OK starts ClipActivity$1 on a
 * new thread, which reaches private members through the access$ helpers, and cancel just finishes.
 * The init methods depend on order: initTitle sets the content view, initViews finds clipLayout in
 * it, and initData's showPicture uses clipLayout.
 */
package com.normerio.headerphoto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.BitmapLoader;
import com.normerio.utils.DialogUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片截图Activity
 */
public class ClipActivity extends BaseActivity implements
		View.OnClickListener {

	private ClipImageLayout clipLayout;
	private Dialog progressDialog;

	/**
	 * A null path makes showPicture show a toast and finish.
	 */
	private String path;

	private Bitmap bitmap;
	/**
	 * Degrees from the EXIF data; 0 means the picture is shown as decoded.
	 */
	private int rotation;

	static {
		fixHelper.fixfunc(new int[]{118, 119, 120, 121, 122, 123, 124, 125, 126, 127});
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
	protected void initData() {
		// The picture comes as "path"; its EXIF says how it was turned.
		path = getIntent().getStringExtra("path");
		rotation = BitmapLoader.exifDegrees(path);
		showPicture();
	}

	@Override
	protected void initViews() {
		clipLayout = (ClipImageLayout) findViewById(R.id.clip_layout);
		initPadding();
	}

	@Override
    protected void initTitle() {
        setContentView(R.layout.activity_clip);
    }

	@Override
	protected void initListeners() {
		findViewById(R.id.tv_ok).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	private void showPicture() {
		// decodeSampledBitmap uses the larger of the two ratios as the sample size. A 3000x4000
		// photo gives 4.17 and 3.125, so inSampleSize is 4 and the decode is about 750x1000.
		bitmap = path == null ? null : BitmapDecoder.decodeSampledBitmap(path, 720, 1280);
		if (bitmap == null) {
			Toast.makeText(this, R.string.picture_unreadable, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		if (rotation != 0) {
			// rotateBitmap recycles the unrotated bitmap when it makes a new one, so only the
			// returned value may be kept.
			bitmap = rotateBitmap(bitmap, rotation);
		}
		clipLayout.setBitmap(bitmap);
	}

	private void initPadding() {
		// 20 dp in pixels, for example 60 px at density 3. The layout's constructor sets the same
		// value.
		clipLayout.setHorizontalPadding((int) (20 * getResources().getDisplayMetrics().density));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_cancel) {
			finish();
		} else if (v.getId() == R.id.tv_ok) {
			// Clipping, saving and uploading run off the main thread.
			progressDialog = DialogUtils.showLoadingDialog(getString(R.string.saving), this);
			progressDialog.show();
			new Thread(new ClipActivity$1(this)).start();
		}
	}

	private String saveBitmap(Bitmap bitmap) {
		// The clipped avatar as a JPEG in the cache; its path, or null.
		File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			return file.getPath();
		} catch (IOException e) {
			return null;
		}
	}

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

		// A positive angle turns clockwise. On OutOfMemoryError the original comes back unchanged.
		// When createBitmap returns the same instance (for example at 0 degrees), it is not
		// recycled.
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
		if (bitmap != ret)
			bitmap.recycle();

		return ret;

	}
}
