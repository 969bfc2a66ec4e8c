package com.normerio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * List item click listener. The position and id come from the AdapterView, and the handling is
 * native.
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
	public native void onItemClick (AdapterView<?> parent,
			View view, int position, long id); 

}
