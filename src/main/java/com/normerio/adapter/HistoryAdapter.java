package com.normerio.adapter;

import android.content.Context;

import com.normerio.data.model.Order;

import java.util.List;

/**
 * The orders (sign-ups) of a released event.
 */
public class HistoryAdapter extends ActivityPeopleAdapter {
	public HistoryAdapter(Context context, List<Order> orders) {
		super(context, orders);
	}
}
