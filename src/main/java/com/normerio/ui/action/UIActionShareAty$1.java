package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * First of the three handlers the share activity creates. It keeps the activity in val$a.
 */
class UIActionShareAty$1 extends Handler {
    UIActionShareAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{691, 692});
    }

    UIActionShareAty$1(UIActionShareAty aty) {
        this.val$a = aty;
    }

    @Override
    public native void handleMessage(Message msg);
}
