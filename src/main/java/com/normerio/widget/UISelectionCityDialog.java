/*
 * Loads the city rows from DBManager when created, shows one label per row, and on a tap hands
 * four fields of that row to the callback and closes. Each row is a String array read by position:
 * indexes 1 and 3 are shown and passed first, indexes 0 and 2 follow.
 */
package com.normerio.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.normerio.data.action.DBManager;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.FourStringCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the city of an event from the shipped city data; the callback gets the province, the
 * city, the province id and the city id.
 */
public class UISelectionCityDialog extends BaseActivityDialog implements AdapterView.OnItemClickListener {
	private final FourStringCallback callback;
	private List<String[]> cities;

	public UISelectionCityDialog(Context context, int theme, FourStringCallback callback) {
		super(context, theme);
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select_city);
		cities = new DBManager(getContext()).getCities();
		List<String> names = new ArrayList<String>();
		for (String[] city : cities) {
			// When indexes 1 and 3 hold the same text, the label shows it once instead of twice.
			names.add(city[1].equals(city[3]) ? city[3] : city[1] + " " + city[3]);
		}
		ListView list = (ListView) findViewById(R.id.lv_city);
		list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// names was built in the order of cities, so the list position picks the same row.
		String[] city = cities.get(position);
		callback.onResult(city[1], city[3], city[0], city[2]);
		dismiss();
	}
}
