/*
 * Gives Gson the full List<DataGroupSignUpLabel> type, so the "labels" array of the join config is
 * parsed into label objects with their element type kept.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.google.gson.reflect.TypeToken;
import com.normerio.data.action.DataGroupSignUpLabel;

import java.util.List;

class TestSignUpDataWrite$1$1 extends TypeToken<List<DataGroupSignUpLabel>> {
    TestSignUpDataWrite$1 handler;

    static {
        fixHelper.fixfunc(new int[]{1242, 1});
    }

    TestSignUpDataWrite$1$1(TestSignUpDataWrite$1 handler) {
        this.handler = handler;
    }
}
