package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

/**
 * Check-state listener that holds its activity. It reacts to toggles through a callback.
 */
class UIExitSignUpAty$3 implements CompoundButton.OnCheckedChangeListener {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1389, 1390});
	}

	UIExitSignUpAty$3 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// A ticked reason joins the list; unticked, it leaves it.
		List<String> tags = UIExitSignUpAty.access$3700(val$activity);
		if (isChecked) {
			tags.add(UIExitSignUpAty.access$3600(val$activity, UIExitSignUpAty.access$4000(val$activity).getText().toString()));
		} else {
			tags.remove(UIExitSignUpAty.access$4100(val$activity));
		}
	}
}
