/*
 * Shows the labels that events carry, one item_label text cell each, with only each label's name.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.data.action.DataSearchLabel;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * The labels other events use, offered to pick from.
 */
public class SearchLabelAdapter extends BaseListAdapter<DataSearchLabel> {

	public SearchLabelAdapter(Context context, List<DataSearchLabel> labels) {
		super(context, labels);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled cell when one is offered; item_label's root must be a TextView for
		// the cast to hold.
		TextView cell = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_label, parent, false));
		cell.setText(getItem(position).name);
		return cell;
	}
}
