/*
 * An overlay drawn over the picture. It darkens the whole view except a centred square and
 * outlines that square in white. The square's side is the view width minus twice the horizontal
 * padding, capped by the height. Paints are created on the first draw and reused.
 * setHorizontalPadding triggers a redraw with the new size.
 */
package com.normerio.headerphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import android.graphics.Color;

/**
 * <p>
 * 文件描述：自定义View，用于绘制裁剪区域的边框<br>
 */
public class ClipImageBorderView extends View {

	private Paint maskPaint, borderPaint, bitmapPaint;
	private RectF borderRect;
	private int horizontalPadding;
	private Bitmap bitmap;
	private Canvas canvas;
	private int screenWidth;

	static {
		fixHelper.fixfunc(new int[]{4241, 4242, 4243, 4244, 4245});
	}

	public ClipImageBorderView(Context context) {
		super(context);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClipImageBorderView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// Dark outside the centred square, a white border around it.
		super.onDraw(canvas);
		if (maskPaint == null) {
			maskPaint = new Paint();
			// Alpha 0xAA is 170 of 255, about two-thirds opaque black.
			maskPaint.setColor(Color.argb(0xAA, 0, 0, 0));
			borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			borderPaint.setColor(Color.WHITE);
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		}
		screenWidth = getWidth();
		// For width 1080, height 1920 and padding 60, side = min(960, 1920) = 960, top = 480 and
		// left = 60.
		int side = Math.min(screenWidth - 2 * horizontalPadding, getHeight());
		float top = (getHeight() - side) / 2f;
		float left = (screenWidth - side) / 2f;
		borderRect = new RectF(left, top, left + side, top + side);
		// The four bands above, below, left and right of the square cover everything except the
		// square itself.
		canvas.drawRect(0, 0, screenWidth, top, maskPaint);
		canvas.drawRect(0, top + side, screenWidth, getHeight(), maskPaint);
		canvas.drawRect(0, top, left, top + side, maskPaint);
		canvas.drawRect(left + side, top, screenWidth, top + side, maskPaint);
		canvas.drawRect(borderRect, borderPaint);
	}

	public void setHorizontalPadding(int horizontalPadding) {
		this.horizontalPadding = horizontalPadding;
		// invalidate makes the next onDraw use the new padding.
		invalidate();
	}

}
