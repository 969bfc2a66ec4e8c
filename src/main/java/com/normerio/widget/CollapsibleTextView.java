/*
 * Shows a text closed to its first three lines, with a tappable status line under it that opens or
 * closes the rest. setText resets the view to closed with no line cap, so the next layout can
 * count every line. onLayout then posts ExpandRunnable, which caps the lines and shows the status
 * when the text runs longer. Taps on the status flip spreadOrColspe and swap both the line cap and
 * the status label.
 */
package com.normerio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {

	private TextView contentTextView;
	private TextView statusTextView;
	/**
	 * Status labels from resources: spread is shown while the text is closed, colspe while it is
	 * open.
	 */
	private String spread;
	private String colspe;
	/**
	 * Line cap while closed; the constructor fixes it at 3.
	 */
	private int textMaxLine;
	/**
	 * True while the whole text is open; setText puts it back to false.
	 */
	private boolean spreadOrColspe;

	static {
		fixHelper.fixfunc(new int[]{4923, 4924, 4925, 4926});
	}

	public CollapsibleTextView(Context context) {
		this(context, null);
	}

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The content and, below it, the status that opens or closes it.
		setOrientation(VERTICAL);
		spread = context.getString(R.string.spread);
		colspe = context.getString(R.string.collapse);
		textMaxLine = 3;
		contentTextView = new TextView(context);
		statusTextView = new TextView(context);
		statusTextView.setTextColor(getResources().getColor(R.color.orange));
		statusTextView.setVisibility(GONE);
		statusTextView.setOnClickListener(this);
		addView(contentTextView);
		addView(statusTextView);
	}

	/** The text to show, collapsed to its first lines when it is longer. */
	public void setText(CharSequence text) {
		// The text counts as closed again, but has no cap, so getLineCount in the next onLayout
		// sees every line of the new text.
		spreadOrColspe = false;
		contentTextView.setMaxLines(Integer.MAX_VALUE);
		contentTextView.setText(text);
		requestLayout();
	}
	/**
	 * Static field accessors; ExpandRunnable reads the view's state through them.
	 */
	static int access$3200(CollapsibleTextView view) {
		return view.textMaxLine;
	}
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
	public void onClick(View v) {
		// The status opens the whole text, or closes it to its first lines.
		spreadOrColspe = !spreadOrColspe;
		// Example: a six-line text with textMaxLine 3 shows all six lines after the first tap and
		// three after the second.
		contentTextView.setMaxLines(spreadOrColspe ? Integer.MAX_VALUE : textMaxLine);
		statusTextView.setText(spreadOrColspe ? colspe : spread);
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// A text longer than textMaxLine lines is closed to them, with the status to open it.
		if (changed && !spreadOrColspe && contentTextView.getLineCount() > textMaxLine) {
			// Posted, so the cap and the status change after this layout pass rather than inside
			// it.
			post(new ExpandRunnable());
		}
	}
	class ExpandRunnable implements Runnable {
		CollapsibleTextView collapsibleTextView;

		static {
			fixHelper.fixfunc(new int[]{3933, 3934});
		}

		ExpandRunnable() {
			collapsibleTextView = CollapsibleTextView.this;
		}
		@Override
		public void run() {
			TextView content = CollapsibleTextView.access$3400(collapsibleTextView);
			TextView status = CollapsibleTextView.access$3500(collapsibleTextView);
			content.setMaxLines(CollapsibleTextView.access$3200(collapsibleTextView));
			status.setText(CollapsibleTextView.access$3700(collapsibleTextView));
			status.setVisibility(View.VISIBLE);
		}
	}
}
