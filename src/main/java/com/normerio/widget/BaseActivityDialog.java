package com.normerio.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import com.ali.fixHelper;

/**
 * A Dialog whose touch handling and show() are native; the constructors only pass through to
 * Dialog.
 */
public class BaseActivityDialog extends Dialog {

	static {
		// Runs once when the class loads, before any constructor.
		fixHelper.fixfunc(new int[]{4374, 4375, 4376, 4377, 4378, 4379, 4380});
	}

	public BaseActivityDialog(Context context) {
		super(context);
	}
	public BaseActivityDialog(Context context, int theme) {
		super(context, theme);
	}
	public native void a();
	public native boolean a(Context ctx, MotionEvent ev);
	public native boolean b(Context ctx, MotionEvent ev);
	@Override
	public native boolean onTouchEvent (MotionEvent ev);
	@Override
	public native void show();
}
