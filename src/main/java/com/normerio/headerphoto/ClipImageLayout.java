/*
 * Stacks a ClipZoomImageView with a ClipImageBorderView on top, both filling the layout. It gives
 * both the same horizontal padding and passes the bitmap and the clip request on to the image
 * view.
 */
package com.normerio.headerphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

/**
 * <p>
 * 文件描述：封装裁剪图片布局
 */
public class ClipImageLayout extends RelativeLayout {

	private ClipZoomImageView zoomImageView;
	private ClipImageBorderView borderView;

	/** 水平方向与View的边距 */
	private int horizontalPadding;

	static {
		fixHelper.fixfunc(new int[]{3166, 3167, 3168, 3169});
	}

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The picture with the border over it.
		zoomImageView = new ClipZoomImageView(context);
		borderView = new ClipImageBorderView(context);
		LayoutParams fill = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Children are drawn in the order they are added, so the border view added next sits on
		// top.
		addView(zoomImageView, fill);
		addView(borderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The default is 20 dp in pixels, until a caller sets another value.
		setHorizontalPadding((int) (20 * getResources().getDisplayMetrics().density));
	}

	/**
	 * 对外公布设置边距的方法
	 */
	public void setHorizontalPadding(int mHorizontalPadding) {
		// Both children get the same value, so their padding stays in step.
		horizontalPadding = mHorizontalPadding;
		zoomImageView.setHorizontalPadding(mHorizontalPadding);
		borderView.setHorizontalPadding(mHorizontalPadding);
	}

	public Bitmap getClippedBitmap() {
		return zoomImageView.clip();
	}

	public void setBitmap(Bitmap bitmap) {
		zoomImageView.setImageBitmap(bitmap);
	}

}
