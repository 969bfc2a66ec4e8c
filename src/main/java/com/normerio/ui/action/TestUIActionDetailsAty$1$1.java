/*
 * Captures the generic type List of TestDataActionDetails as a Gson TypeToken, so the details
 * handler can parse a JSON array into a typed list.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.action.TestDataActionDetails;

import java.util.List;

class TestUIActionDetailsAty$1$1 extends TypeToken<List<TestDataActionDetails>> {
    TestUIActionDetailsAty$1 handler;

    static {
        fixHelper.fixfunc(new int[]{4412, 1});
    }

    TestUIActionDetailsAty$1$1(TestUIActionDetailsAty$1 handler) {
        this.handler = handler;
    }
}
