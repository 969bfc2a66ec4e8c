/*
 * Posted through the search screen's handler 300 ms after initData when no keyword was passed in.
 * It focuses the search box and asks the input method to show the keyboard for it.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.normerio.lezaiqizhong.R;

class UIActionSearchAty$4 implements Runnable {
    UIActionSearchAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{1386, 1387});
    }

    UIActionSearchAty$4(UIActionSearchAty aty) {
        this.val$a = aty;
    }

    @Override
    public void run() {
        // The keyboard opens on the search box.
        View box = val$a.findViewById(R.id.et_search);
        // The box is focused first so the keyboard request goes to it.
        box.requestFocus();
        InputMethodManager imm = (InputMethodManager) val$a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(box, InputMethodManager.SHOW_IMPLICIT);
    }
}
