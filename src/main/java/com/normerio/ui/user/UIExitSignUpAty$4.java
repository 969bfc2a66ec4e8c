package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.app.Activity;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.QuitUserApi;

/**
 * Handler whose handleMessage receives every message sent through the activity's uiHandler.
 */
class UIExitSignUpAty$4 extends Handler {
	UIExitSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{1536, 1537});
	}

	UIExitSignUpAty$4 (UIExitSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 3:
				// The apply-for-exit dialog was agreed to.
				UIExitSignUpAty.access$4300(val$activity);
				break;
			case QuitUserApi.MSG_OK:
				Toast.makeText(val$activity, R.string.quit_done, Toast.LENGTH_SHORT).show();
				val$activity.setResult(Activity.RESULT_OK);
				val$activity.finish();
				break;
			case QuitUserApi.MSG_FAIL:
				val$activity.findViewById(R.id.btn_submit).setEnabled(true);
				Toast.makeText(val$activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
