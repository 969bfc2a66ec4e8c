/*
 * Receives the labels chosen in the label dialog and copies them into the screen's label list. It
 * then refreshes the label grid and switches between the grid and the default "add label" text.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.net.api.StringListCallback;

import java.util.List;
import android.view.View;
import com.normerio.lezaiqizhong.R;

class UIActionReleaseAction$4 implements StringListCallback {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{3522, 3523});
    }

    UIActionReleaseAction$4(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public void onStringsLoaded(List<String> result) {
        // The labels chosen in the label dialog.
        List<String> labels = UIActionReleaseAction.access$4200(val$a);
        // Cleared and refilled in place rather than replaced, because labelAdapter was built on
        // this same list in initData.
        labels.clear();
        labels.addAll(result);
        UIActionReleaseAction.access$5700(val$a).notifyDataSetChanged();
        // The grid is looked up under the label container.
        UIActionReleaseAction.access$6000(val$a).findViewById(R.id.gv_label).setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        UIActionReleaseAction.access$6100(val$a).setVisibility(labels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
