/*
 * Lists Address users with the plain UserListAdapter rows: avatar and nickname, with no action
 * view.
 */
package com.normerio.adapter;

import android.content.Context;

import com.normerio.data.model.Address;

import java.util.List;

/**
 * My fans.
 */
public class ImageFeedAdapter extends UserListAdapter {
	public ImageFeedAdapter(Context context, List<Address> users) {
		super(context, users);
	}
}
