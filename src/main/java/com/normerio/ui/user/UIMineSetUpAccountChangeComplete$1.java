package com.normerio.ui.user;

import com.ali.fixHelper;

class UIMineSetUpAccountChangeComplete$1 implements Runnable {
    UIMineSetUpAccountChangeComplete this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{294, 295});
    }

    UIMineSetUpAccountChangeComplete$1(UIMineSetUpAccountChangeComplete activity) {
        // Activity reference for run(); the nested timer takes this object as its outer.
        this.this$0 = activity;
    }

    @Override
    public void run() {
        // Starts the 60-second wait before another code can be asked for.
        UIMineSetUpAccountChangeComplete.access$3200(this$0, new UIMineSetUpAccountChangeComplete$1$1(this, 60000, 1000)).start();
    }
}
