package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normerio.data.common.StringPair;
import com.normerio.lezaiqizhong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cities, a name a row (the search results of the city picker).
 */
public class CityAdapter extends BaseAdapter {
	protected final Context context;
	protected final List<StringPair> cities = new ArrayList<StringPair>();

	public CityAdapter(Context context, List<StringPair> cities) {
		this.context = context;
		this.cities.addAll(cities);
	}

	public void setData(List<StringPair> data) {
		cities.clear();
		cities.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public StringPair getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
		row.findViewById(R.id.tv_letter).setVisibility(View.GONE);
		((TextView) row.findViewById(R.id.tv_city)).setText(getItem(position).getFirst());
		return row;
	}
}
