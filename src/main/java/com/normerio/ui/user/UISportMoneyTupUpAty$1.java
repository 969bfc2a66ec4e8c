package com.normerio.ui.user;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click listener for the top-up screen; position is the index into the clicked AdapterView's
 * adapter.
 */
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

    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    UISportMoneyTupUpAty activity;
}
