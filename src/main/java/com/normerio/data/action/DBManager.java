package com.normerio.data.action;

import android.content.Context;

import com.normerio.lezaiqizhong.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The city data that ships with the app (res/raw/cities.txt, one city a line:
 * province id, province, city id, city).
 */
public class DBManager {
	private final Context context;

	public DBManager(Context context) {
		this.context = context;
	}

	/** Every city as {province id, province, city id, city}, in the file's order. */
	public List<String[]> getCities() {
		List<String[]> cities = new ArrayList<String[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(R.raw.cities), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] parts = line.trim().split(",");
				if (parts.length == 4) {
					cities.add(parts);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return cities;
	}
}
