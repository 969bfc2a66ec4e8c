/*
 * Draws the letters A to Z and "#" in equal rows down the view and turns touches into letters.
 * Each touch maps its y position to a row, and the listener hears a letter only when the touched
 * row changes. Lifting or cancelling clears the highlight, so the next touch on the same letter
 * fires again.
 */
package com.normerio.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z side bar of the city picker: a touched letter goes to the listener.
 */
public class SideBar extends View {
	public interface OnLetterChangeListener {
		void onLetterChanged(String letter);
	}

	public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnLetterChangeListener listener;
	private int chosen = -1;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnLetterChangeListener(OnLetterChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each of the 27 letters gets an equal share of the height, and the text is 70% of a row.
		// For example, a 540 px view gives 20 px rows, 14 px text, and letter 0's baseline at 16
		// px.
		float row = getHeight() / (float) LETTERS.length;
		paint.setTextSize(row * 0.7f);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? Color.rgb(0xFF, 0x8C, 0x00) : Color.GRAY);
			canvas.drawText(LETTERS[i], getWidth() / 2f, row * (i + 0.8f), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Uses at least 1 px per row to avoid dividing by zero, then clamps, so a drag above or
		// below the bar picks "A" or "#". For example, y = 105 in 20 px rows gives index 5, "F".
		int index = (int) (event.getY() / Math.max(1f, getHeight() / (float) LETTERS.length));
		index = Math.max(0, Math.min(LETTERS.length - 1, index));
		if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			chosen = -1;
		} else if (index != chosen) {
			chosen = index;
			if (listener != null) {
				listener.onLetterChanged(LETTERS[index]);
			}
		}
		invalidate();
		// Returns true so the view keeps getting the move and up events of the gesture.
		return true;
	}
}
