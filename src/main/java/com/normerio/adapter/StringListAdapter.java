package com.normerio.adapter;

import android.content.Context;

import java.util.List;

/**
 * An event's labels, one cell each.
 */
public class StringListAdapter extends StringGridAdapter {
	public StringListAdapter(Context context, List<String> texts) {
		super(context, texts);
	}
}
