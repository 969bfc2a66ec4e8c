/*
 * Lists Account users with the plain UserListAdapter rows: avatar and nickname, with no action
 * view.
 */
package com.normerio.adapter;

import android.content.Context;

import com.normerio.data.model.Account;

import java.util.List;

/**
 * The users another user follows.
 */
public class FollowAdapter extends UserListAdapter {
	public FollowAdapter(Context context, List<Account> users) {
		super(context, users);
	}
}
