/*
 * Captures List of DataActionGroup as a Gson TypeToken, so the group-list callback can parse the
 * JSON groups array into typed objects.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.action.DataActionGroup;

import java.util.List;

class TestUIActionDetailsAty$8$1 extends TypeToken<List<DataActionGroup>> {
    TestUIActionDetailsAty$8 callback;

    static {
        fixHelper.fixfunc(new int[]{45, 1});
    }

    TestUIActionDetailsAty$8$1(TestUIActionDetailsAty$8 callback) {
        this.callback = callback;
    }
}
