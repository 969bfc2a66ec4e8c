package com.normerio.adapter;

import android.content.Context;

import com.normerio.data.model.ParticipateInfo;

import java.util.List;

/**
 * My published events, in the rows of a search.
 */
public class ImageListAdapter extends SearchActionAdapter {
	public ImageListAdapter(Context context, List<ParticipateInfo> events) {
		super(context, events);
	}
}
