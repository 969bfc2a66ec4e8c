package com.normerio.ui.action;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item-click listener tied to one activity instance. The position passed in is the adapter index
 * of the tapped item.
 */
class UIActionReleaseAction$2 implements AdapterView.OnItemClickListener {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{2267, 2268});
    }

    UIActionReleaseAction$2(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tapped picture leaves the description.
        UIActionReleaseAction.access$5800(val$a).remove(position);
    }
}
