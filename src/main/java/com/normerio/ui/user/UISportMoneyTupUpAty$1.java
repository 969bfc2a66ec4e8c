/*
 * Handles a tap on an offered top-up amount: that item's money becomes the amount to pay, the
 * typed amount is cleared and the tip shows what is paid and given.
 */
package com.normerio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.normerio.data.model.Credential;
import com.normerio.lezaiqizhong.R;

class UISportMoneyTupUpAty$1 implements android.widget.AdapterView.OnItemClickListener
{

    static
    {
        fixHelper.fixfunc(new int[] {
            3379, 3380
        });
    }

    UISportMoneyTupUpAty$1(UISportMoneyTupUpAty activity)
    {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A chosen amount; the typed one gives way to it.
        Credential amount = (Credential) UISportMoneyTupUpAty.access$3300(activity).get(position);
        UISportMoneyTupUpAty.access$3200(activity, amount.money);
        // Clearing the field fires the amount watcher with empty text, which it ignores, so the
        // amount stored just above survives.
        UISportMoneyTupUpAty.access$3800(activity).setText("");
        UISportMoneyTupUpAty.access$4200(activity).setChosen(position);
        UISportMoneyTupUpAty.access$3900(activity).setText(activity.getString(R.string.top_up_give, amount.money, amount.give));
    }

    UISportMoneyTupUpAty activity;
}
