/*
 * Handles a tap on a suggested label in the dialog's suggestion grid.
 */
package com.normerio.widget;

import android.widget.AdapterView;

import com.ali.fixHelper;
import android.widget.BaseAdapter;
import android.widget.GridView;
import com.normerio.data.action.DataSearchLabel;
import com.normerio.lezaiqizhong.R;
import java.util.List;

class UIAddActionLableDialog$3 implements AdapterView.OnItemClickListener{
    UIAddActionLableDialog val$dialog;

    static {
        fixHelper.fixfunc(new int[]{3108, 3109});
    }

    UIAddActionLableDialog$3(UIAddActionLableDialog dialog) {
        val$dialog = dialog;
    }
    @Override
    public void onItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long l) {
        // A picked suggestion joins the chosen labels.
        String name = ((DataSearchLabel) UIAddActionLableDialog.access$3400(val$dialog).get(i)).name;
        List<String> chosen = UIAddActionLableDialog.access$3200(val$dialog);
        // Duplicates and picks past MAX_LABELS are ignored. Example: with five labels chosen, a
        // sixth pick does nothing.
        if (!chosen.contains(name) && chosen.size() < UIAddActionLableDialog.MAX_LABELS) {
            chosen.add(name);
            ((BaseAdapter) ((GridView) val$dialog.findViewById(R.id.gv_label)).getAdapter()).notifyDataSetChanged();
            val$dialog.refresh();
        }
    }
}
