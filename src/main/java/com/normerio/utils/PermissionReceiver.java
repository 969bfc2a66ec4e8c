/*
 * Connects a PermissionListener to local broadcasts of ACTION_PERMISSION. register creates the
 * receiver and filter and registers them with LocalBroadcastManager, so only broadcasts sent
 * through this app's LocalBroadcastManager reach the listener. unregister removes the receiver and
 * does nothing if register was never called.
 */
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

	/**
	 * Static accessor letting PermissionReceiver$1 read the private listener.
	 */
	static PermissionListener access$3200(PermissionReceiver receiver) {
		return receiver.listener;
	}

	/**
	 * Public, static and not final, so any code can change it; register uses whatever value it
	 * holds when it runs.
	 */
	public static String ACTION_PERMISSION = "com.lezqz.main.LZQZS_PERMISSION";

	public PermissionReceiver(PermissionListener listener, Context context) {
		this.listener = listener;
		this.context = context;
	}

	public void register() {
		// Listens for the permission answer (ACTION_PERMISSION with "granted").
		receiver = new PermissionReceiver$1(this);
		filter = new IntentFilter(ACTION_PERMISSION);
		localBroadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(context);
		localBroadcastManager.registerReceiver(receiver, filter);
	}

	public void unregister() {
		if (localBroadcastManager != null && receiver != null) {
			localBroadcastManager.unregisterReceiver(receiver);
		}
	}

	/**
	 * For each broadcast, exactly one of these two methods is called.
	 */
	public interface PermissionListener {
		public void onPermissionGranted();

		public void onPermissionDenied();
	}
}
