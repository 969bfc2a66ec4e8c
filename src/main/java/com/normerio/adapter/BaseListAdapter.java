package com.normerio.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The part every list adapter of the app shares: a list of items, counted and read by position.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected final Context context;
	protected final List<? extends T> items;

	protected BaseListAdapter(Context context, List<? extends T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
