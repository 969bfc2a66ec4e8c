package com.normerio.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The A-Z side bar of the city picker; its screen's issue gives it its drawing and touch.
 */
public class SideBar extends View {
	public interface OnLetterChangeListener {
		void onLetterChanged(String letter);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
