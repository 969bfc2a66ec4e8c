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

/**
 * <p>
 * 文件描述：自定义View，用于绘制裁剪区域的边框<br>
 */
public class ClipImageBorderView extends View {

	/**
	 * View that draws the crop area's border.
	 */
	private Paint maskPaint, borderPaint, bitmapPaint;
	private RectF borderRect;
	private int horizontalPadding;
	private Bitmap bitmap;
	private Canvas canvas;
	private int screenWidth;

	static {
		fixHelper.fixfunc(new int[]{4241, 4242, 4243, 4244, 4245});
	}

	/**
	 * The three constructors cover creation in code and inflation from XML.
	 */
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

	/**
	 * Suppresses the lint warning for allocating objects inside onDraw.
	 */
	@SuppressLint("DrawAllocation")
	@Override
	protected native void onDraw(Canvas canvas);

	public native void setHorizontalPadding(int horizontalPadding);

}
