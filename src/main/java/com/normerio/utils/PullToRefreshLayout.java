package com.normerio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normerio.lezaiqizhong.R;

/**
 * A bar that tells whether a refresh is under way, succeeded or failed.
 */
public class PullToRefreshLayout extends LinearLayout {
	public static final int REFRESHING = 0;
	public static final int SUCCEED = 1;
	public static final int FAIL = 2;
	private final TextView state;

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		state = new TextView(context);
		state.setTextColor(getResources().getColor(R.color.gray));
		addView(state);
	}

	/** Shows how the refresh ended (SUCCEED or FAIL), or that one is under way. */
	public void refreshFinish(int result) {
		state.setText(result == SUCCEED ? R.string.refresh_done : result == FAIL ? R.string.refresh_failed : R.string.refreshing);
	}
}
