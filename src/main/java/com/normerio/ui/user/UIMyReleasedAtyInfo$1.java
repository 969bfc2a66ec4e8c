package com.normerio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click listener holding the activity it was created with.
 */
class UIMyReleasedAtyInfo$1 implements AdapterView.OnItemClickListener {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{97, 98});
	}

	UIMyReleasedAtyInfo$1(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	/**
	 * In a ListView, position counts any header views, so it can exceed the adapter index.
	 */
	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
