/*
 * Lays out certification photos in a three-column grid, each added photo in a square cell cropped
 * to fill it.
 */
package com.normerio.ui.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

/**
 * The certification photos, three to a row in cells of one size.
 */
public class FixGridLayout extends GridLayout {
	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setColumnCount(3);
	}

	public void addPhoto(Bitmap photo) {
		// 96 dp converted to pixels, for example 288 px at density 3; the margins below are raw
		// pixels, not dp.
		int side = (int) (96 * getResources().getDisplayMetrics().density);
		ImageView cell = new ImageView(getContext());
		cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
		cell.setImageBitmap(photo);
		LayoutParams params = new LayoutParams();
		params.width = side;
		params.height = side;
		params.setMargins(4, 4, 4, 4);
		addView(cell, params);
	}
}
