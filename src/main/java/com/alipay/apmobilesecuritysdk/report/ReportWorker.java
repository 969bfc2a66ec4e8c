package com.alipay.apmobilesecuritysdk.report;

import com.ali.fixHelper;

final class ReportWorker implements Runnable {
	ReportManager manager;

	static {
		fixHelper.fixfunc(new int[]{1215, 1216});
	}

	@Override
	public final void run() {
		while (manager.sendNext()) {
			// one report a turn until none is left
		}
	}

	/**
	 * Keeps the manager in manager for run() to work with.
	 */
	ReportWorker(ReportManager context) {
		manager = context;
	}
}
