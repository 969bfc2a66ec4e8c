package com.normerio.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import com.ali.fixHelper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

/**
 * A Dialog that closes when a touch ends outside its window.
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
	public void refresh() {
		// A sheet at the bottom, as wide as the screen.
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
	public boolean isOutside(Context ctx, MotionEvent ev) {
		// Whether the touch lies outside the dialog's window.
		View decor = getWindow().getDecorView();
		int slop = ViewConfiguration.get(ctx).getScaledWindowTouchSlop();
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		return x < -slop || y < -slop || x > decor.getWidth() + slop || y > decor.getHeight() + slop;
	}
	public boolean isTouchUpOutside(Context ctx, MotionEvent ev) {
		// A touch that ends outside the window closes the dialog.
		return ev.getAction() == MotionEvent.ACTION_UP && isOutside(ctx, ev);
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isShowing() && isTouchUpOutside(getContext(), ev)) {
			dismiss();
			return true;
		}
		return super.onTouchEvent(ev);
	}
	@Override
	public void show() {
		super.show();
		refresh();
	}
}
