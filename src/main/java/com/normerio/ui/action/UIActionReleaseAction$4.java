package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.net.api.StringListCallback;

import java.util.List;

/**
 * Callback that receives a list of strings as its result and acts on the activity held in val$a.
 */
class UIActionReleaseAction$4 implements StringListCallback {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{3522, 3523});
    }

    UIActionReleaseAction$4(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public native void onStringsLoaded(List<String> result);
}
