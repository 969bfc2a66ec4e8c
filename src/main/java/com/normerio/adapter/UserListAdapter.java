/*
 * Builds the user rows that the fans and follows adapters share: nickname and avatar, with the
 * action view hidden. MessageAdapter calls this getView first and then shows that view in edit
 * mode.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normerio.data.model.UserRow;
import com.normerio.lezaiqizhong.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Rows of users (avatar and nickname), the base of the fans and follows lists' adapters.
 */
public class UserListAdapter extends BaseListAdapter<UserRow> {

	public UserListAdapter(Context context, List<? extends UserRow> users) {
		super(context, users);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_user, parent, false);
		UserRow user = getItem(position);
		((TextView) row.findViewById(R.id.tv_nickname)).setText(user.nickname);
		ImageView avatar = (ImageView) row.findViewById(R.id.iv_avatar);
		// The placeholder is set first, so a recycled row never keeps another user's avatar while
		// the new one loads, nor when headurl is null or empty.
		avatar.setImageResource(R.drawable.ic_placeholder);
		if (user.headurl != null && user.headurl.length() > 0) {
			ImageLoader.getInstance().displayImage("http://oss.events-app.example/" + user.headurl, avatar);
		}
		// Hidden on every call; subclasses that need the view turn it back on after calling this.
		row.findViewById(R.id.tv_action).setVisibility(View.GONE);
		return row;
	}
}
