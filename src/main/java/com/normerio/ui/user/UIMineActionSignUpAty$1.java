/*
 * Applies the UserInfoApi answer to the profile screen. On success it parses the JSON string in
 * msg.obj and writes the nickname, the phone, the counts and the level into their views; on
 * failure it shows the error text as a toast.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserInfoApi;

/**
 * Handler for the profile screen. Each message is handled on the looper the handler was
 * created on.
 */
class UIMineActionSignUpAty$1 extends Handler {
	UIMineActionSignUpAty val$activity;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{2280, 2281});
	}

	UIMineActionSignUpAty$1 (UIMineActionSignUpAty activity) {
		val$activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == UserInfoApi.MSG_OK) {
			// Every value is read with get(...).getAsString(). If a key is missing, Gson's get
			// returns null and the call throws, so the answer has to carry every key read here.
			JsonObject user = JsonParser.parseString((String) msg.obj).getAsJsonObject();
			UIMineActionSignUpAty a = val$activity;
			((TextView) a.findViewById(R.id.tv_title)).setText(user.get("nickname").getAsString());
			((TextView) a.findViewById(R.id.tv_subtitle)).setText(user.get("phone").getAsString());
			UIMineActionSignUpAty.access$4200(a).setText(user.get("publish").getAsString());
			UIMineActionSignUpAty.access$3400(a).setText(user.get("likes").getAsString());
			((TextView) a.findViewById(R.id.tv_fans)).setText(user.get("fans").getAsString());
			UIMineActionSignUpAty.access$3600(a).setText(user.get("focus").getAsString());
			UIMineActionSignUpAty.access$4100(a).setText(user.get("score").getAsString());
			((TextView) a.findViewById(R.id.tv_level)).setText("Lv" + user.get("level").getAsString());
			String head = user.get("headurl").getAsString();
			// An empty headurl leaves the avatar as it is. Otherwise the path is appended to a
			// fixed host prefix, and the shared ImageLoader loads the image into avatarView.
			if (head.length() > 0) {
				UIMineActionSignUpAty.access$3800(a).displayImage("http://oss.events-app.example/" + head,
						UIMineActionSignUpAty.access$3700(a));
			}
		} else if (msg.what == UserInfoApi.MSG_FAIL) {
			Toast.makeText(val$activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
	
	
	
}
