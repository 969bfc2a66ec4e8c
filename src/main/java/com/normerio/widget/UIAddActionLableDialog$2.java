package com.normerio.widget;

import android.content.DialogInterface;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.normerio.net.api.StringListCallback;
import java.util.ArrayList;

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
    public void onDismiss(DialogInterface dialog) {
        InputMethodManager imm = (InputMethodManager) UIAddActionLableDialog.access$3500(val$dialog)
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(val$dialog.getWindow().getDecorView().getWindowToken(), 0);
        StringListCallback callback = UIAddActionLableDialog.access$3600(val$dialog);
        if (callback != null) {
            callback.onStringsLoaded(new ArrayList<String>(UIAddActionLableDialog.access$3200(val$dialog)));
        }
    }
}
