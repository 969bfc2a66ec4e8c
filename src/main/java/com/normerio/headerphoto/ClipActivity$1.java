package com.normerio.headerphoto;

import com.ali.fixHelper;

/**
 * Runnable bound to the activity passed in. Its run method is native.
 */
class ClipActivity$1 implements Runnable {
    ClipActivity activity;

    static {
        fixHelper.fixfunc(new int[]{92, 93});
    }

    ClipActivity$1(ClipActivity clipActivity) {
        this.activity = clipActivity;
    }

    @Override
    public native void run();
}
