package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the constructing thread's Looper. It holds the search activity in val$a.
 */
class UIActionSearchAty$1 extends Handler {
    UIActionSearchAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{1646, 1647});
    }

    UIActionSearchAty$1(UIActionSearchAty aty) {
        this.val$a = aty;
    }

    @Override
    public native void handleMessage(Message msg);
}
