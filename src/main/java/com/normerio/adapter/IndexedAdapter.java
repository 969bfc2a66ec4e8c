/*
 * Adds letter headers to the city list. Each city's letter comes from the first character of the
 * pinyin in the pair's second string, and the header shows only on the first row of a run of that
 * letter. getPositionForLetter turns a letter into the row where its run begins.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerio.data.common.StringPair;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * Cities sorted by pinyin; the first city of each letter shows the letter above it.
 */
public class IndexedAdapter extends CityAdapter {
	public IndexedAdapter(Context context, List<StringPair> cities) {
		super(context, cities);
	}

	private static String letterOf(StringPair city) {
		String pinyin = city.getSecond();
		// Empty pinyin and any first character outside A-Z fall under "#"; for example, "beijing"
		// gives "B" and "1abc" gives "#".
		char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
		return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
	}

	/** The row of the first city under the letter, or -1. */
	public int getPositionForLetter(String letter) {
		// Scans from the top and returns the first match, so on an unsorted list it finds the
		// earliest city with that letter.
		for (int i = 0; i < cities.size(); i++) {
			if (letterOf(cities.get(i)).equals(letter)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		String letter = letterOf(getItem(position));
		TextView header = (TextView) row.findViewById(R.id.tv_letter);
		// Compares with the letter of the previous row, so position 0 always shows its header.
		boolean first = position == 0 || !letterOf(getItem(position - 1)).equals(letter);
		header.setVisibility(first ? View.VISIBLE : View.GONE);
		header.setText(letter);
		return row;
	}
}
