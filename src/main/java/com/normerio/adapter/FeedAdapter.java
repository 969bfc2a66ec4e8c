package com.normerio.adapter;

import android.content.Context;

import com.normerio.data.model.Contact;

import java.util.List;

/**
 * The users I follow, in the fans screen's second tab.
 */
public class FeedAdapter extends UserListAdapter {
	public FeedAdapter(Context context, List<Contact> users) {
		super(context, users);
	}
}
