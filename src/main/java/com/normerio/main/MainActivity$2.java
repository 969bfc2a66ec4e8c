package com.normerio.main;

import com.ali.fixHelper;

/**
 * Keeps the activity so run() can act on it when it is executed later.
 */
class MainActivity$2 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{4438, 4439});
    }

    MainActivity activity;

    MainActivity$2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
