/*
 * Lists city search results, one name a row taken from each pair's first string, and hides the
 * letter header that item_city carries. The adapter keeps its own copy of the list, so setData can
 * refill it without touching the caller's list.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.data.common.StringPair;
import com.normerio.lezaiqizhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cities, a name a row (the search results of the city picker).
 */
public class CityAdapter extends BaseListAdapter<StringPair> {
	protected final List<StringPair> cities;

	public CityAdapter(Context context, List<StringPair> cities) {
		// Copies the given list into a new ArrayList and hands that one copy to both the base
		// class and cities, so both see the same rows.
		this(context, new ArrayList<StringPair>(cities));
	}

	private CityAdapter(Context context, ArrayList<StringPair> cities) {
		super(context, cities);
		this.cities = cities;
	}

	public void setData(List<StringPair> data) {
		// Clears and refills the shared copy in place rather than replacing it, because the base
		// class holds the same list object.
		cities.clear();
		cities.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
		// Hidden here; IndexedAdapter turns it back on for the first city of each letter.
		row.findViewById(R.id.tv_letter).setVisibility(View.GONE);
		((TextView) row.findViewById(R.id.tv_city)).setText(getItem(position).getFirst());
		return row;
	}
}
