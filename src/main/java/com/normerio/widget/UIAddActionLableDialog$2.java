/*
 * Dismiss listener for a label dialog that has a callback: it hides the keyboard, then hands over
 * the chosen labels.
 */
package com.normerio.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.normerio.net.api.StringListCallback;
import java.util.ArrayList;

class UIAddActionLableDialog$2 implements DialogInterface.OnDismissListener {
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3075, 3076});
    }

    UIAddActionLableDialog$2(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard goes as when no callback waits ($1), then the callback gets the labels.
        new UIAddActionLableDialog$1(val$dialog).onDismiss(dialog);
        // Read at dismiss time, so the latest callback given to setCallback is the one used.
        StringListCallback callback = UIAddActionLableDialog.access$3600(val$dialog);
        if (callback != null) {
            // A copy, so the callback's list stays apart from the dialog's own list.
            callback.onStringsLoaded(new ArrayList<String>(UIAddActionLableDialog.access$3200(val$dialog)));
        }
    }
}
