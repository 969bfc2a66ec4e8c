package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click handler; position is the clicked row's index in the AdapterView, counting any header
 * views.
 */
class TestUIActionDetailsAty$6 implements AdapterView.OnItemClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1829, 1830});
    }

    TestUIActionDetailsAty$6(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
