package com.alipay.apmobilesecuritysdk.report;

import android.content.Context;

import com.ali.fixHelper;

import java.util.LinkedList;
import java.util.Map;

public final class ReportManager {
	private Context context;
	private static Object lock;
	private LinkedList<ReportItem> pendingReports;
	private volatile boolean running;
	private Thread workerThread;
	private static ReportManager instance;

	static {
		fixHelper.fixfunc(new int[]{1693, 1694});
		initStaticFields();
	}

	static void initStaticFields() {
		// The lock is created during class initialization, so it exists before any getInstance
		// call synchronizes on it.
		lock = new Object();
	}

	/**
	 * Gets instance.
	 *
	 * @param context android上下文
	 * @return the instance
	 */
	public static ReportManager getInstance(Context context) {
		// Only the first call creates the instance. Later calls get the same object whatever
		// context they pass.
		synchronized (lock) {
			if (instance == null) {
				instance = new ReportManager(context);
			}
			return instance;
		}
	}

	private ReportManager(Context context) {
		super();
	}

	public final native void a(Map<String, String> clientKey);

	/**
	 * As a non-static inner class, each item holds a reference to its ReportManager.
	 */
	private final class ReportItem {
		int priority;
		String endpoint;
		String payload;
		String token;
		ReportCallback callback;

		static {
			fixHelper.fixfunc(new int[]{1561, 1});
		}

		/**
		 * New items start at priority 0 with no callback.
		 */
		public ReportItem(String endpoint, String payload, String token) {
			this.endpoint = endpoint;
			this.payload = payload;
			this.token = token;
			this.priority = 0;
			this.callback = null;
		}
	}

	/**
	 * The interface Report callback.
	 */
	public interface ReportCallback {
	}

	/**
	 * The type Report record.
	 */
	public final class ReportRecord {
		/**
		 * The Apdid.
		 */
		public String apdid;
		/**
		 * The Token.
		 */
		public String token;
		/**
		 * The Device info hash.
		 */
		public String deviceInfoHash;
		/**
		 * The Timestamp.
		 */
		public String timestamp;

		static {
			fixHelper.fixfunc(new int[]{1844, 1});
		}
	}
}
