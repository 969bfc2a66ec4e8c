package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Stored in loadHandler. Messages sent to that handler are handled only by this class.
 */
class UIActionShareAty$2 extends Handler {
    UIActionShareAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{796, 797});
    }

    UIActionShareAty$2(UIActionShareAty aty) {
        this.val$a = aty;
    }

    @Override
    public native void handleMessage(Message msg);
}
