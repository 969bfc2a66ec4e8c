/*
 * Shows events from a search, one row each: cover image, title, start time, enrol name with
 * address, and the sign-up count. ImageListAdapter reuses it for ParticipateInfo lists, since that
 * class extends DataSearchAction.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normerio.data.action.DataSearchAction;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.ImageLoaderHelper;

import java.util.List;

/**
 * Events found by a search: cover, title, start, place and how many signed up.
 */
public class SearchActionAdapter extends BaseListAdapter<DataSearchAction> {

	/**
	 * Accepts a list of any DataSearchAction subtype.
	 */
	public SearchActionAdapter(Context context, List<? extends DataSearchAction> actions) {
		super(context, actions);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
		DataSearchAction action = getItem(position);
		((TextView) row.findViewById(R.id.tv_title)).setText(action.activitytitle);
		((TextView) row.findViewById(R.id.tv_time)).setText(action.activity_start_time);
		((TextView) row.findViewById(R.id.tv_address)).setText(action.enrollname + " " + action.activity_address);
		((TextView) row.findViewById(R.id.tv_enrolls)).setText(context.getString(R.string.enrolls, action.enrolls));
		ImageView cover = (ImageView) row.findViewById(R.id.iv_cover);
		// A non-empty cover path is appended to the image host's base address and loaded. A null
		// or empty path shows the placeholder; this else branch matters because a recycled row
		// would otherwise keep the previous event's cover.
		if (action.activity_point_img != null && action.activity_point_img.length() > 0) {
			ImageLoaderHelper.getInstance().displayImage("http://oss.events-app.example/" + action.activity_point_img, cover);
		} else {
			cover.setImageResource(R.drawable.ic_placeholder);
		}
		return row;
	}
}
