package com.normerio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that can be pulled to refresh; its screen's issue gives it its members.
 */
public class PullToRefreshLayout extends RelativeLayout {
	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
