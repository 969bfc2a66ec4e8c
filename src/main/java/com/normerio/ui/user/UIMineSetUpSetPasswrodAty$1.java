package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class UIMineSetUpSetPasswrodAty$1 implements TextWatcher {
    UIMineSetUpSetPasswrodAty this$0;

    // 方法实现由fixHelper在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3338, 3339, 3340, 3341});
    }

    UIMineSetUpSetPasswrodAty$1(UIMineSetUpSetPasswrodAty activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    /**
     * Edits made to s here re-enter the watcher's callbacks, so any change must stop before it
     * loops.
     */
    @Override
    public native void afterTextChanged(Editable s);
}
