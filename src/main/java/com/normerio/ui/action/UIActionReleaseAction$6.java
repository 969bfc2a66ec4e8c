package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.net.api.StringListCallback;

import java.util.List;
import com.normerio.data.action.DataActionSign;
import com.normerio.ui.user.UIRefusedSignUpAty;

/**
 * Another string-list callback, separate from the earlier one, so each result goes to its own
 * handling code.
 */
class UIActionReleaseAction$6 implements StringListCallback {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{3643, 3644});
    }

    UIActionReleaseAction$6(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public void onStringsLoaded(List<String> result) {
        // What a sign-up must give: name and phone first, then the rest.
        DataActionSign sign = UIActionReleaseAction.access$3900(val$a);
        sign.signrequirementuplist.clear();
        sign.signrequirementuplist.addAll(result);
        UIActionReleaseAction.access$5600(val$a).setText(UIRefusedSignUpAty.joinStrings(result));
    }
}
