package com.normerio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ali.fixHelper;

public class PermissionReceiver {
	BroadcastReceiver receiver;
	private PermissionListener listener;
	private Context context;
	android.support.v4.content.LocalBroadcastManager localBroadcastManager;
	private IntentFilter filter;

	static {
		fixHelper.fixfunc(new int[]{4339, 4340, 4341});
	}

	public static String ACTION_PERMISSION = "com.lezqz.main.LZQZS_PERMISSION";

	/**
	 * Only stores the listener and context; receiver, localBroadcastManager and filter stay null
	 * here.
	 */
	public PermissionReceiver(PermissionListener listener, Context context) {
		this.listener = listener;
		this.context = context;
	}

	native public void a();

	native public void b();

	/**
	 * Callbacks for the two outcomes, granted or denied.
	 */
	public interface PermissionListener {
		public void onPermissionGranted();

		public void onPermissionDenied();
	}
}
