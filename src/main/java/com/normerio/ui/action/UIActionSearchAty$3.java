/*
 * Opens the details screen of a tapped search result, passing its "aid" with request code 1. The
 * search screen's onActivityResult searches again when that screen returns RESULT_OK.
 */
package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.normerio.data.action.DataSearchAction;

class UIActionSearchAty$3 implements AdapterView.OnItemClickListener {
    UIActionSearchAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{1531, 1532});
    }

    UIActionSearchAty$3(UIActionSearchAty aty) {
        this.val$a = aty;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An event opens its details.
        DataSearchAction action = (DataSearchAction) UIActionSearchAty.access$3400(val$a).get(position);
        // position indexes straight into the shared results list.
        val$a.startActivityForResult(new Intent(val$a, TestUIActionDetailsAty.class).putExtra("aid", action.aid), 1);
    }
}
