/*
 * Watches the password field and writes its strength into the password screen's error text after
 * every edit. Only afterTextChanged does anything.
 */
package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.PasswordStrengthUtils;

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
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * An emptied field clears the text instead of showing a strength. Otherwise, the tip string is
     * followed by what checkPasswordStrength returns for the whole text. Either way, any earlier
     * error shown there is replaced.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The strength of the new password as a tip.
        UIMineSetUpSetPasswrodAty.access$3700(this$0).setText(s.length() == 0 ? ""
                : this$0.getString(R.string.tip_strength) + PasswordStrengthUtils.checkPasswordStrength(s.toString()));
    }
}
