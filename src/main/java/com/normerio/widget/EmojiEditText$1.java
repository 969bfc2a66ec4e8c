package com.normerio.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Changing s inside afterTextChanged calls this watcher again, so any edit made there needs a
 * re-entry guard.
 */
class EmojiEditText$1 implements TextWatcher {
    EmojiEditText val$editText;

    static {
        fixHelper.fixfunc(new int[]{275, 276, 277, 278});
    }

    EmojiEditText$1(EmojiEditText editText) {
        val$editText = editText;
    }
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);
    @Override
    public native void onTextChanged(CharSequence s, int start, int count, int after);
    @Override
    public native void afterTextChanged(Editable s);
}
