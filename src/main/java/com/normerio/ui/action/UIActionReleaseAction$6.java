package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.net.api.StringListCallback;

import java.util.List;

/**
 * Another string-list callback, separate from the earlier one, so each result goes to its own
 * handling code.
 */
class UIActionReleaseAction$6 implements StringListCallback {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{3643, 3644});
    }

    UIActionReleaseAction$6(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public native void onStringsLoaded(List<String> result);
}
