package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

/**
 * One of three separate check-change listeners. Each holds the activity.
 */
class UIRefusedSignUpAty$3 implements CompoundButton.OnCheckedChangeListener {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{1454, 1455});
	}

	UIRefusedSignUpAty$3(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// A ticked reason joins the refusal; unticked, it leaves it.
		List<String> options = UIRefusedSignUpAty.access$3900(val$activity);
		String reason = UIRefusedSignUpAty.access$4400(val$activity).getText().toString();
		if (isChecked) {
			options.add(reason);
		} else {
			options.remove(reason);
		}
	}
}
