/*
 * Lists followed users with an unfollow view that shows only in edit mode. A tap on it posts
 * MSG_UNFOLLOW with that row's uid to the handler passed in.
 */
package com.normerio.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.normerio.data.model.Device;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * The users I follow. In edit mode each row shows an unfollow button, which sends
 * MSG_UNFOLLOW with the user's uid to the screen's handler.
 */
public class MessageAdapter extends UserListAdapter {
	public static final int MSG_UNFOLLOW = 40;
	private final Handler handler;
	private boolean editing;

	public MessageAdapter(Context context, List<Device> users, Handler handler) {
		super(context, users);
		this.handler = handler;
	}

	public boolean isEditing() {
		return editing;
	}

	/**
	 * Redraws so every visible row shows or hides its unfollow view at once.
	 */
	public void setEditing(boolean editing) {
		this.editing = editing;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base row hides tv_action; the next lines show it again only while editing.
		View row = super.getView(position, convertView, parent);
		final String uid = getItem(position).uid;
		View unfollow = row.findViewById(R.id.tv_action);
		unfollow.setVisibility(editing ? View.VISIBLE : View.GONE);
		// A new listener is set on each bind, so a recycled row sends the uid of the user it now
		// shows, not the uid of the row it was made for.
		unfollow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.obtainMessage(MSG_UNFOLLOW, uid).sendToTarget();
			}
		});
		return row;
	}
}
