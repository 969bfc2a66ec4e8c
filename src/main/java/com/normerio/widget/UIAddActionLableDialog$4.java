package com.normerio.widget;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.widget.BaseAdapter;

/**
 * Handles a tap on a chosen label in the dialog's label grid.
 */
class UIAddActionLableDialog$4 implements AdapterView.OnItemClickListener {
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3645, 3646});
    }

    UIAddActionLableDialog$4(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tapped chosen label is taken off.
        UIAddActionLableDialog.access$3200(val$dialog).remove(position);
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
        // Both grids redraw, and refresh updates the count.
        UIAddActionLableDialog.access$3300(val$dialog).notifyDataSetChanged();
        val$dialog.refresh();
    }
}
