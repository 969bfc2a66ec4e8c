/*
 * Runnable that hands its work to the collector it was built with, calling that collector's a()
 * once for each run.
 */
package com.alipay.apmobilesecuritysdk.collect;

import com.ali.fixHelper;

public final class CollectorTask implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{860, 861});
    }

    public CollectorTask(SecurityCollector ac) {
        owner = ac;
    }

    @Override
    public final void run() {
        owner.a();
    }

    SecurityCollector owner;
}
