package com.normerio.ui.action;

import com.ali.fixHelper;
import com.normerio.net.api.FourStringCallback;
import com.normerio.data.action.DataActionSign;

/**
 * Receives the picked year, month, date and time as four separate strings, not as a Date.
 */
class UIActionReleaseAction$5 implements FourStringCallback {
    UIActionReleaseAction val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{3680, 3681});
    }

    UIActionReleaseAction$5(UIActionReleaseAction action) {
        this.val$a = action;
    }

    @Override
    public void onResult(String year, String month, String date, String time) {
        // The picked city: province, city, province id, city id.
        DataActionSign sign = UIActionReleaseAction.access$3900(val$a);
        sign.provinceid = date;
        sign.cityid = time;
        sign.city_all = month;
        UIActionReleaseAction.access$5400(val$a).setText(year.equals(month) ? month : year + " " + month);
    }
}
