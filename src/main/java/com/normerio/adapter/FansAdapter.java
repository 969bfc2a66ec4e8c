/*
 * Lists Device users with the plain UserListAdapter rows: avatar and nickname, with no action
 * view.
 */
package com.normerio.adapter;

import android.content.Context;

import com.normerio.data.model.Device;

import java.util.List;

/**
 * Another user's fans.
 */
public class FansAdapter extends UserListAdapter {
	public FansAdapter(Context context, List<Device> users) {
		super(context, users);
	}
}
