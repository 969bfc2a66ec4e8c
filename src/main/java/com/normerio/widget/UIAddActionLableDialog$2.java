package com.normerio.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog keeps a single dismiss listener, so if this and $1 are both set, only the one set last is
 * called.
 */
class UIAddActionLableDialog$2 implements DialogInterface.OnDismissListener {
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3075, 3076});
    }

    UIAddActionLableDialog$2(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public native void onDismiss(DialogInterface dialog);
}
