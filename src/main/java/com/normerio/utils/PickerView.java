/*
 * Draws up to five rows of data centred on the selected index and moves that index by whole rows
 * as a finger drags. The host fills the list with setData, may place the selection with
 * setSelected, and hears the chosen string through OnSelectListener when the finger lifts. Drawing
 * and touch share selected and a row height of a fifth of the view.
 */
package com.normerio.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings for the date picker: the selected one in the middle, its neighbours above
 * and below; dragging moves the selection a row at a time and reports it when the finger lifts.
 */
public class PickerView extends View {

	public interface OnSelectListener {
		void onSelect(String text);
	}

	private List<String> data = new ArrayList<String>();
	private int selected;
	private OnSelectListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float lastY;

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setData(List<String> data) {
		this.data = data;
		// Keeps the old selection but clamps it into the new list: with 12 items and selected 20
		// it becomes 11; an empty list gives 0.
		selected = Math.min(selected, Math.max(0, data.size() - 1));
		invalidate();
	}

	public void setSelected(int index) {
		selected = index;
		invalidate();
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * Never below 1, so dividing a drag by it stays finite before the view has a height.
	 */
	private float rowHeight() {
		return Math.max(1, getHeight() / 5f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float row = rowHeight();
		for (int offset = -2; offset <= 2; offset++) {
			int i = selected + offset;
			if (i < 0 || i >= data.size()) {
				continue;
			}
			paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
			paint.setTextSize(offset == 0 ? row * 0.6f : row * 0.45f);
			canvas.drawText(data.get(i), getWidth() / 2f, getHeight() / 2f + offset * row + row * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// Counts whole rows dragged since lastY, with upward drags positive: with 100 px
				// rows a 250 px upward drag gives 2. lastY moves only when a row is taken, so the
				// leftover pixels count toward the next move.
				int rows = (int) ((lastY - event.getY()) / rowHeight());
				if (rows != 0) {
					selected = Math.max(0, Math.min(data.size() - 1, selected + rows));
					lastY = event.getY();
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (listener != null && selected < data.size()) {
					listener.onSelect(data.get(selected));
				}
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}
}
