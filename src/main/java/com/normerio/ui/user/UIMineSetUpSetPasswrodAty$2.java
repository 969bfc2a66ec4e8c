package com.normerio.ui.user;

import com.ali.fixHelper;

class UIMineSetUpSetPasswrodAty$2 implements Runnable {
    UIMineSetUpSetPasswrodAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3360, 3361});
    }

    UIMineSetUpSetPasswrodAty$2(UIMineSetUpSetPasswrodAty activity) {
        // Activity for run(); the nested timer holds this object as its outer.
        this.this$0 = activity;
    }

    @Override
    public void run() {
        // Starts the 60-second wait before another code can be asked for.
        UIMineSetUpSetPasswrodAty.access$3200(this$0, new UIMineSetUpSetPasswrodAty$2$1(this, 60000, 1000)).start();
    }
}
