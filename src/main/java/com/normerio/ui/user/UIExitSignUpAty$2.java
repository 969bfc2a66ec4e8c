package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import java.util.List;

/**
 * Check-state listener that keeps a reference to its activity.
 */
class UIExitSignUpAty$2 implements CompoundButton.OnCheckedChangeListener {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1423, 1424});
	}

	UIExitSignUpAty$2 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// A ticked reason joins the list; unticked, it leaves it.
		List<String> tags = UIExitSignUpAty.access$3700(val$activity);
		if (isChecked) {
			tags.add(UIExitSignUpAty.access$3500(val$activity, UIExitSignUpAty.access$3800(val$activity).getText().toString()));
		} else {
			tags.remove(UIExitSignUpAty.access$3900(val$activity));
		}
	}
}
