package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Message handler that keeps a strong reference to the activity in val$a for as long as it exists.
 */
class UIActionReleaseAction$1 extends Handler {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{2216, 2217});
    }

    UIActionReleaseAction$1(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public native void handleMessage(Message msg);
}
