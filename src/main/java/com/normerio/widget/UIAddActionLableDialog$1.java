package com.normerio.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Holds the dialog so onDismiss can reach its state after the window closes.
 */
class UIAddActionLableDialog$1 implements DialogInterface.OnDismissListener {
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3208, 3209});
    }

    UIAddActionLableDialog$1(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public native void onDismiss(DialogInterface dialog);
}
