/*
 * Hides the soft keyboard when the label dialog closes.
 */
package com.normerio.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class UIAddActionLableDialog$1 implements DialogInterface.OnDismissListener {
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3208, 3209});
    }

    UIAddActionLableDialog$1(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog's stored context provides the input method service.
        InputMethodManager imm = (InputMethodManager) UIAddActionLableDialog.access$3500(val$dialog)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token names the dialog's window; flags of 0 ask for no special
        // handling.
        imm.hideSoftInputFromWindow(val$dialog.getWindow().getDecorView().getWindowToken(), 0);
    }
}
