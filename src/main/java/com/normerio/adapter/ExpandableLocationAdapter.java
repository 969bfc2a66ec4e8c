/*
 * Shows an event's groups as expandable headers, each with its name and member count, and their
 * sign-ups as child rows. Counts and items are read straight from each Category's members list on
 * every call. Child rows come from ActivityPeopleAdapter.row, so they look the same as in the flat
 * sign-up list.
 */
package com.normerio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.normerio.data.model.ActivityDetail;
import com.normerio.data.model.Category;
import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * An event's groups, each opening to its sign-ups.
 */
public class ExpandableLocationAdapter extends BaseExpandableListAdapter {
	private final Context context;
	private final List<Category> groups;

	public ExpandableLocationAdapter(Context context, List<Category> groups) {
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group with an empty members list has zero children and opens to nothing.
		return groups.get(groupPosition).members.size();
	}

	@Override
	public Category getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public ActivityDetail getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).members.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, so they shift when groups or members move; hasStableIds returns
		// false to match.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
		Category group = getGroup(groupPosition);
		// Builds the header from group_members with the name and member count; for example, a
		// group with 3 sign-ups is filled in with 3.
		view.setText(context.getString(R.string.group_members, group.name, group.members.size()));
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// Passes the recycled child view on to row, which reuses it instead of inflating a new
		// one.
		return ActivityPeopleAdapter.row(context, getChild(groupPosition, childPosition), convertView, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child rows be clicked, so the list's child click listener receives
		// them.
		return true;
	}
}
