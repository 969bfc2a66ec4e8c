/*
 * Opens the screen that decides one sign-up when a row of the event's sign-up list is tapped. The
 * tapped order's fields and the event's id and title are passed to it as intent extras.
 */
package com.normerio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.normerio.data.model.Order;

class UIMyReleasedAtyInfo$1 implements AdapterView.OnItemClickListener {
	UIMyReleasedAtyInfo val$activity;

	static {
		fixHelper.fixfunc(new int[]{97, 98});
	}

	UIMyReleasedAtyInfo$1(UIMyReleasedAtyInfo activity) {
		this.val$activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A sign-up opens the organiser's answer to it.
		Order order = (Order) UIMyReleasedAtyInfo.access$4600(val$activity).get(position);
		// The position indexes the activity's items list directly. Status goes out as an int, so
		// Integer.parseInt throws NumberFormatException if the order's status string is not a
		// number.
		val$activity.startActivity(new Intent(val$activity, UIRefusedSignUpAty.class).putExtra("rid", order.rid)
				.putExtra("aid", UIMyReleasedAtyInfo.access$8900(val$activity)).putExtra("title", val$activity.getIntent().getStringExtra("title"))
				.putExtra("name", order.userrename).putExtra("phone", order.userphone).putExtra("info", order.info_str)
				.putExtra("fee", order.fee).putExtra("status", Integer.parseInt(order.status)));
	}
}
