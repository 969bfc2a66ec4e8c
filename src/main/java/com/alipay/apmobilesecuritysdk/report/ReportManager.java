package com.alipay.apmobilesecuritysdk.report;

import android.content.Context;

import com.ali.fixHelper;

import java.util.LinkedList;
import java.util.Map;
import com.alipay.apmobilesecuritysdk.deviceid.DeviceIdCache;
import com.alipay.apmobilesecuritysdk.profile.ApdidInfo;
import com.alipay.apmobilesecuritysdk.profile.ApdidProfileStore;
import com.alipay.guard.core.base.client.ApdidClientImpl;
import org.json.JSONObject;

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
		this.context = context;
		this.pendingReports = new LinkedList<ReportItem>();
	}

	/**
	 * Sends the oldest pending report through the device-id client; false when none is left,
	 * which also ends the worker's run.
	 */
	boolean sendNext() {
		ReportItem item;
		synchronized (lock) {
			item = pendingReports.poll();
			if (item == null) {
				running = false;
				return false;
			}
		}
		ApdidClientImpl.getInstance(context).a(DeviceIdCache.getDeviceId(context), item.payload,
				item.token, String.valueOf(System.currentTimeMillis()));
		return true;
	}

	/** The worker ended without sending everything: the next report starts a new one. */
	void stopped() {
		synchronized (lock) {
			running = false;
		}
	}

	public final void a(Map<String, String> clientKey) {
		// Queues the client's data as one report and starts the worker that sends it.
		ApdidInfo profile = ApdidProfileStore.getProfile(context);
		String token = profile == null ? "" : profile.token;
		synchronized (lock) {
			pendingReports.add(new ReportItem("reportData", new JSONObject(clientKey).toString(), token));
			if (!running) {
				running = true;
				workerThread = new Thread(new ReportWorker(this), "apdid-report");
				workerThread.setUncaughtExceptionHandler(new ReportExceptionHandler(this));
				workerThread.start();
			}
		}
	}

	/**
	 * A static nested class: an item holds no reference to its ReportManager.
	 */
	private static final class ReportItem {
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
