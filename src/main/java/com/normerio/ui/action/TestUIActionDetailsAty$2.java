package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * In a ListView with header views, index counts the headers, so it is not directly a position in
 * the adapter's list.
 */
class TestUIActionDetailsAty$2 implements AdapterView.OnItemClickListener {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1996, 1997});
    }

    TestUIActionDetailsAty$2(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int index, long id);
}
