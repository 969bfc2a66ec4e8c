package com.alipay.apmobilesecuritysdk.report;

import com.ali.fixHelper;

final class ReportExceptionHandler implements Thread.UncaughtExceptionHandler {
    ReportManager manager;

    static {
        fixHelper.fixfunc(new int[]{1181, 1182});
    }

    @Override
    public final native void uncaughtException(Thread t, Throwable e);

    /**
     * Keeps the manager in manager for uncaughtException to use.
     */
    ReportExceptionHandler(ReportManager m) {
        manager = m;
    }
}
