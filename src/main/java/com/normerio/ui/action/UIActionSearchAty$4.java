package com.normerio.ui.action;

import com.ali.fixHelper;

/**
 * Runnable holding the search activity. It runs on whichever thread it is posted or handed to.
 */
class UIActionSearchAty$4 implements Runnable {
    UIActionSearchAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{1386, 1387});
    }

    UIActionSearchAty$4(UIActionSearchAty aty) {
        this.val$a = aty;
    }

    @Override
    public native void run();
}
