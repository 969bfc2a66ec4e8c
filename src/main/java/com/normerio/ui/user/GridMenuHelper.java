package com.normerio.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.normerio.lezaiqizhong.R;
import com.normerio.utils.BitmapLoader;
import com.normerio.utils.ImageUtils;

import java.io.File;

/**
 * Where a photo of the certification screen comes from: the camera or the gallery; the screen
 * gets it in onActivityResult with REQUEST_CAMERA (the file at getCameraPath()) or
 * REQUEST_GALLERY (the picked Uri).
 */
public class GridMenuHelper {
	public static final int REQUEST_CAMERA = 1;
	public static final int REQUEST_GALLERY = 2;
	private final Activity activity;
	private String cameraPath;

	public GridMenuHelper(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		String[] items = {activity.getString(R.string.take_photo), activity.getString(R.string.pick_photo)};
		new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
			if (which == 0) {
				cameraPath = BitmapLoader.createPngPath();
				activity.startActivityForResult(ImageUtils.createCaptureIntent(new File(cameraPath)), REQUEST_CAMERA);
			} else {
				activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
			}
		}).show();
	}

	public String getCameraPath() {
		return cameraPath;
	}
}
