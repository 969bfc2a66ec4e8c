package com.normerio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * A LinearLayout holding a content TextView and a status TextView, and it is its own click
 * listener.
 */
public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {

	private TextView contentTextView;
	private TextView statusTextView;
	private String spread;
	private String colspe;
	private int textMaxLine;
	private boolean spreadOrColspe;

	static {
		fixHelper.fixfunc(new int[]{4923, 4924, 4925, 4926});
	}

	public CollapsibleTextView(Context context) {
		super(context);
	}
	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * These static accessors give ExpandRunnable and other code in the package access to the
	 * private fields.
	 */
	static int access$3200(CollapsibleTextView view) {
		return view.textMaxLine;
	}
	/**
	 * Returns the value just stored so the write can be used as an expression.
	 */
	static int access$3300(CollapsibleTextView view, int textMaxLine) {
		view.textMaxLine = textMaxLine;
		return textMaxLine;
	}
	static TextView access$3400(CollapsibleTextView view) {
		return view.contentTextView;
	}
	static TextView access$3500(CollapsibleTextView view) {
		return view.statusTextView;
	}
	static String access$3600(CollapsibleTextView view) {
		return view.colspe;
	}
	static String access$3700(CollapsibleTextView view) {
		return view.spread;
	}
	@Override
	public native void onClick(View v);
	@Override
	protected native void onLayout(boolean changed, int l, int t, int r, int b);
	/**
	 * An inner class, so each instance is tied to the view that created it and keeps that view
	 * reachable while it is pending.
	 */
	class ExpandRunnable implements Runnable {
		CollapsibleTextView collapsibleTextView;

		static {
			fixHelper.fixfunc(new int[]{3933, 3934});
		}

		/**
		 * Captures the enclosing view when the runnable is built.
		 */
		ExpandRunnable() {
			collapsibleTextView = CollapsibleTextView.this;
		}
		@Override
		public native void run();
	}
}
