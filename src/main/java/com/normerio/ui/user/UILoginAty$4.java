package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import android.widget.Toast;

import com.ali.fixHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserLoginApi;

/**
 * Handler for messages posted through the login screen's uiHandler.
 */
class UILoginAty$4 extends Handler {
	UILoginAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{3690, 3691});
	}

	UILoginAty$4 (UILoginAty activity) {
		val$activity = activity;
	}

	/** The login answer: the session is kept and the main screen opens, or the reason shows. */
	@Override
	public void handleMessage (Message msg) {
		val$activity.findViewById(R.id.btn_login).setEnabled(true);
		if (msg.what == UserLoginApi.MSG_OK) {
			JsonObject user = JsonParser.parseString((String) msg.obj).getAsJsonObject();
			UILoginAty.access$3300(val$activity, user.get("token").getAsString());
			UILoginAty.access$3500(val$activity, user.get("phone").getAsString());
			UILoginAty.access$3900(val$activity, user.get("nickname").getAsString());
			UILoginAty.access$3700(val$activity, user.get("uid").getAsString());
			val$activity.saveSession(user.get("uid").getAsString());
		} else if (msg.what == UserLoginApi.MSG_FAIL) {
			Toast.makeText(val$activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
			UILoginAty.access$4200(val$activity).requestFocus();
		}
	} 
}
