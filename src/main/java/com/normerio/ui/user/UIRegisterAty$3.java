/*
 * Ties the agreement checkbox to registering: each change is stored on the screen and mirrored on
 * the register button.
 */
package com.normerio.ui.user;

import android.widget.CompoundButton;

import com.ali.fixHelper;

class UIRegisterAty$3 implements android.widget.CompoundButton.OnCheckedChangeListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            781, 782
        });
    }

    UIRegisterAty$3(UIRegisterAty activity)
    {
        super();
        this.activity = activity;
    }

    /** Registering needs the agreement ticked. */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The stored value is what isInputValid checks; the button's enabled state is not
        // consulted there.
        UIRegisterAty.access$3400(activity, isChecked);
        UIRegisterAty.access$4200(activity).setEnabled(isChecked);
    }

    UIRegisterAty activity;
}
