/*
 * Handles a throwable that escapes the report worker's thread: it logs the throwable, then tells
 * the manager that the worker stopped, so the next queued report starts a new worker.
 */
package com.alipay.apmobilesecuritysdk.report;

import com.ali.fixHelper;
import com.alipay.guard.core.base.util.LogUtil;

final class ReportExceptionHandler implements Thread.UncaughtExceptionHandler {
    ReportManager manager;

    static {
        fixHelper.fixfunc(new int[]{1181, 1182});
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        LogUtil.log(e);
        manager.stopped();
    }

    ReportExceptionHandler(ReportManager m) {
        manager = m;
    }
}
