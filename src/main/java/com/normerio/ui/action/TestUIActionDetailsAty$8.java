/*
 * Callback for the group request sent by loadActionGroups. It parses the response text as a JSON
 * object and treats only code 1 as success. It then parses the groups array inside the data object
 * with the activity's Gson, stores the result as the activity's groups and refills the page.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Request;
import okhttp3.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerio.data.action.DataActionGroup;
import java.util.List;

class TestUIActionDetailsAty$8 extends StringCallback {
    TestUIActionDetailsAty activity;

    static {
        fixHelper.fixfunc(new int[]{1060, 1061, 1062});
    }

    TestUIActionDetailsAty$8(TestUIActionDetailsAty activity) {
        this.activity = activity;
    }

    public void handleResponse(boolean isFromCache, String response, Request request, Response response2) {
        // The groups of the event, with their current counts.
        JsonObject answer = JsonParser.parseString(response).getAsJsonObject();
        // Any other code returns early and leaves the current groups and page untouched.
        if (answer.get("code").getAsInt() != 1) {
            return;
        }
        List<DataActionGroup> groups = TestUIActionDetailsAty.access$3700(activity).fromJson(
                answer.getAsJsonObject("data").get("groups"), new TestUIActionDetailsAty$8$1(this).getType());
        TestUIActionDetailsAty.access$4300(activity, groups);
        TestUIActionDetailsAty.access$5100(activity);
    }

    @Override
    public void onResponse(boolean isFromCache, String response, Request request, Response response2) {
        // The override only forwards its arguments, so the parsing lives in handleResponse alone.
        handleResponse(isFromCache, response, request, response2);
    }
}
