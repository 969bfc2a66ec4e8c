/*
 * Shows the sign-ups of an event, one row each, with name and phone, the info text they gave, and
 * a state word. The row building sits in the static row method, so the expandable group adapter
 * draws its child rows the same way.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.data.model.ActivityDetail;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * Sign-ups of an event: name, phone, what they gave and their state.
 */
public class ActivityPeopleAdapter extends BaseListAdapter<ActivityDetail> {

	/**
	 * Takes a list of any ActivityDetail subtype, so HistoryAdapter can pass its Order list
	 * unchanged.
	 */
	public ActivityPeopleAdapter(Context context, List<? extends ActivityDetail> people) {
		super(context, people);
	}

	/** The row of one sign-up, made from row or new. */
	static View row(Context context, ActivityDetail person, View row, ViewGroup parent) {
		// Reuses the given row or inflates item_person. Status "1" shows accepted and "2" shows
		// refused; any other value, null included, shows waiting.
		View view = row != null ? row : LayoutInflater.from(context).inflate(R.layout.item_person, parent, false);
		((TextView) view.findViewById(R.id.tv_name)).setText(person.userrename + " " + person.userphone);
		((TextView) view.findViewById(R.id.tv_info)).setText(person.info_str);
		((TextView) view.findViewById(R.id.tv_state)).setText("1".equals(person.status) ? R.string.state_accepted
				: "2".equals(person.status) ? R.string.state_refused : R.string.state_waiting);
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return row(context, getItem(position), convertView, parent);
	}
}
