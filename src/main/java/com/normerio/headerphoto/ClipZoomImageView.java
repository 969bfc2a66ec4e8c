package com.normerio.headerphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * The picture under the clip border, filling it; clip() cuts out the square inside the border.
 */
public class ClipZoomImageView extends ImageView {
	private int horizontalPadding;

	public ClipZoomImageView(Context context) {
		super(context);
		setScaleType(ScaleType.CENTER_CROP);
	}

	public void setHorizontalPadding(int horizontalPadding) {
		this.horizontalPadding = horizontalPadding;
	}

	/** The square inside the border, as shown. */
	public Bitmap clip() {
		int width = Math.max(1, getWidth());
		int height = Math.max(1, getHeight());
		Bitmap shown = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		draw(new Canvas(shown));
		int side = Math.max(1, Math.min(width - 2 * horizontalPadding, height));
		return Bitmap.createBitmap(shown, (width - side) / 2, (height - side) / 2, side, side);
	}
}
