package com.normerio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.normerio.data.model.ParticipateInfo;

/**
 * List item click listener. The position and id come from the AdapterView; the event at that
 * position opens.
 */
class UIMineActivitiesReleaseAty$3 implements AdapterView.OnItemClickListener {
	UIMineActivitiesReleaseAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{69, 70});
	}

	UIMineActivitiesReleaseAty$3 (UIMineActivitiesReleaseAty activity) {
		val$activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// An event opens its management.
		ParticipateInfo event = (ParticipateInfo) UIMineActivitiesReleaseAty.access$3500(val$activity).get(position);
		val$activity.startActivity(new Intent(val$activity, UIMineActivityManagementAty.class).putExtra("aid", event.aid));
	} 

}
