/*
 * Lists an event's groups, one row each, from the list the caller passes in. Each row shows the
 * group's name, its fee (the free text when the fee is "0"), and its joined count, measured
 * against the limit unless the limit is "0".
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.data.action.DataActionGroup;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * An event's groups: name, fee, and how many have joined of how many may.
 */
public class ActionGroupAdapter extends BaseListAdapter<DataActionGroup> {

	public ActionGroupAdapter(Context context, List<DataActionGroup> groups) {
		super(context, groups);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when the list offers one, so item_group is inflated only for
		// rows not yet made.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_group, parent, false);
		// Fee and limit are compared with the exact text "0". For example, fee "0" shows the free
		// text, while "20", "0.00" or an empty string show the fee text with that value.
		DataActionGroup group = getItem(position);
		((TextView) row.findViewById(R.id.tv_name)).setText(group.name);
		((TextView) row.findViewById(R.id.tv_fee)).setText("0".equals(group.fee)
				? context.getString(R.string.free) : context.getString(R.string.fee, group.fee));
		((TextView) row.findViewById(R.id.tv_joined)).setText("0".equals(group.num)
				? context.getString(R.string.joined_unlimited, group.joined)
				: context.getString(R.string.joined_of, group.joined, group.num));
		return row;
	}
}
