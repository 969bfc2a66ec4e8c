package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Stored in shareHandler. Its messages are handled here, not by the other two handlers.
 */
class UIActionShareAty$3 extends Handler {
    UIActionShareAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{831, 832});
    }

    UIActionShareAty$3(UIActionShareAty aty) {
        this.val$a = aty;
    }

    @Override
    public native void handleMessage(Message msg);
}
