/*
 * Keeps the registration screen's stored password and its strength tip in step with the password
 * field, reaching the screen's private fields through its static access methods.
 */
package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.PasswordStrengthUtils;

class UIRegisterAty$2 implements TextWatcher
{

    static
    {
        fixHelper.fixfunc(new int[] {
            815, 816, 817, 818
        });
    }

    UIRegisterAty$2(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable)
    {
        // The password as typed, with its strength as a tip.
        UIRegisterAty.access$3500(activity, editable.toString());
        // Empty input clears the tip rather than rating nothing; otherwise the tip_strength text
        // is followed by whatever checkPasswordStrength returns for the same string.
        UIRegisterAty.access$4400(activity).setText(editable.length() == 0 ? ""
                : activity.getString(R.string.tip_strength) + PasswordStrengthUtils.checkPasswordStrength(editable.toString()));
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    UIRegisterAty activity;
}
