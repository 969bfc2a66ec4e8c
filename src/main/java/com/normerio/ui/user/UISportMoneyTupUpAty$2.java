/*
 * Lets a typed amount take over from a chosen one and shows its fee, or a prompt when the text is
 * not a valid amount.
 */
package com.normerio.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;

class UISportMoneyTupUpAty$2 implements TextWatcher
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3492, 3493, 3494, 3495
        });
    }

    UISportMoneyTupUpAty$2(UISportMoneyTupUpAty activity)
    {
        super();
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        // A typed amount takes the place of a chosen one.
        if (editable.length() > 0) {
        	// Chosen index -1 and a null amountValue drop the grid choice, so getAmountInput can
        	// now return only the typed text or "".
        	UISportMoneyTupUpAty.access$4200(activity).setChosen(-1);
        	UISportMoneyTupUpAty.access$3200(activity, null);
        	String amount = UISportMoneyTupUpAty.access$4400(activity);
        	// "50" shows the fee for 50; "0", "12.5" or seven digits fail getAmountInput's rule
        	// and show the prompt.
        	UISportMoneyTupUpAty.access$3900(activity).setText(amount.length() == 0 ? activity.getString(R.string.tip_amount)
        			: activity.getString(R.string.fee, amount));
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    UISportMoneyTupUpAty activity;
}
