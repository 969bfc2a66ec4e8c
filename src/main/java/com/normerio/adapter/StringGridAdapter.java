/*
 * Shows plain strings as text cells in item_label; StringListAdapter reuses it unchanged for an
 * event's labels.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * Texts in a grid, one cell each (labels).
 */
public class StringGridAdapter extends BaseListAdapter<String> {

	public StringGridAdapter(Context context, List<String> texts) {
		super(context, texts);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The item_label root must be a TextView for this cast; a recycled cell is simply given
		// the new text.
		TextView cell = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_label, parent, false));
		cell.setText(getItem(position));
		return cell;
	}
}
