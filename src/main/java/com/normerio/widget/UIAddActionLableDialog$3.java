package com.normerio.widget;

import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * i is the zero-based adapter position of the tapped item, and l is the id the adapter reports for
 * it.
 */
class UIAddActionLableDialog$3 implements AdapterView.OnItemClickListener{
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3108, 3109});
    }

    UIAddActionLableDialog$3(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public native void onItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long l);
}
