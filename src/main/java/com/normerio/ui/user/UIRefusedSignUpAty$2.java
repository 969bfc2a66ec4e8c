package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

/**
 * One of three separate check-change listeners. Each holds the activity.
 */
class UIRefusedSignUpAty$2 implements CompoundButton.OnCheckedChangeListener {
	UIRefusedSignUpAty val$activity;

	static {
		fixHelper.fixfunc(new int[]{450, 451});
	}

	UIRefusedSignUpAty$2(UIRefusedSignUpAty activity) {
		this.val$activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// A ticked reason joins the refusal; unticked, it leaves it.
		List<String> options = UIRefusedSignUpAty.access$3900(val$activity);
		String reason = UIRefusedSignUpAty.access$4000(val$activity).getText().toString();
		if (isChecked) {
			options.add(reason);
		} else {
			options.remove(reason);
		}
	}
}
