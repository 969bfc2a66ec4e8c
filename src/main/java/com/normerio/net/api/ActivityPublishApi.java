/*
 * Builds and posts the form that publishes an activity, reading everything from a DataActionSign.
 * Groups are split into three parallel pipe-joined fields, and local image paths in the intro HTML
 * are swapped for uploaded image URLs. Tags and extra requirements are pipe-joined, and an empty
 * signup end time is filled in from the start or end time. The sign's jingwei and singupend fields
 * are changed in place. The form is then posted tagged with the context, and the reply reaches the
 * Handler under MSG_OK or MSG_FAIL.
 */
package com.normerio.net.api;

import android.content.Context;
import android.os.Handler;

import com.normerio.data.action.DataActionSign;
import com.normerio.data.action.DataUploadInfo;
import com.normerio.utils.DateUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.normerio.net.common.NetResult;
import com.lzy.okhttputils.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityPublishApi {
    /** what of the one Message a call sends its Handler: MSG_OK with the data, MSG_FAIL with why. */
    public static final int MSG_OK = 114;
    public static final int MSG_FAIL = 115;
    
    /**
     * Preconditions: every group in sign.group needs at least three comma-separated fields.
     * nativeImages and uploadinfo must line up through the 1-based imgindex. When isfaceupload is
     * set, uploadinfo must be non-empty because its first entry supplies the cover.
     */
    public static void publishActivity(Context context, Handler handler,
            DataActionSign sign, List<String> nativeImages, List<DataUploadInfo> uploadinfo) {
        // Longitude comes first, then latitude, joined by a comma, e.g. lon 116.4 and lat 39.9
        // give "116.4,39.9".
        sign.jingwei = sign.lon + "," + sign.lat;
        StringBuffer joinGroup = new StringBuffer();
        StringBuffer joinPay = new StringBuffer();
        StringBuffer joinNum = new StringBuffer();
        StringBuffer userLabel = new StringBuffer();
        StringBuffer otherRequirements = new StringBuffer();
        int groupNum = 0;
        //分组格式：名称,费用,人数，多个分组以|分隔
        if (sign.group.contains("|")) {
            String[] groups = sign.group.split("\\|");
            groupNum = sign.group.split("\\|").length;
            for (int i = 0; i < groupNum; i++) {
                String[] group = groups[i].split(",");
                joinGroup.append(group[0]).append("|");
                joinPay.append(group[1]).append("|");
                joinNum.append(group[2]).append("|");
            }
        }
        else {
            // Without a pipe, the single group is copied field by field with no trailing pipe, so
            // "a,10,5" gives "a", "10" and "5".
            groupNum = 1;
            for (int i = 0; i < groupNum; i++) {
                String[] group = sign.group.split(",");
                joinGroup.append(group[0]);
                joinPay.append(group[1]);
                joinNum.append(group[2]);
            }
        }
        String content = sign.introducetext;
        // Local image i (0-based) pairs with the upload whose imgindex is i+1. Every occurrence of
        // its path in the HTML becomes the fixed image host prefix plus that upload's imgurl.
        for (int i = 0; i < nativeImages.size(); i++) {
            if (sign.isfaceupload) {
                for (DataUploadInfo result:uploadinfo) {
                    if (result.imgindex == i + 1) {
                        content = content.replace(nativeImages.get(i),
                                "http://oss.events-app.example/" + result.imgurl);
                    }
                }
            }
            else {
                for (DataUploadInfo result:uploadinfo) {
                    if (result.imgindex == i + 1) {
                        content = content.replace(nativeImages.get(i),
                                "http://oss.events-app.example/" + result.imgurl);
                    }
                }
            }
        }
        for (int i = 0; i < sign.userinputlist.size(); i++) {
            // Each tag is followed by a pipe, so ["run","hike"] becomes "run|hike|" and an empty
            // list gives "".
            userLabel.append(sign.userinputlist.get(i)).append("|");
        }
        // The first two requirement entries are skipped, so [a,b,c,d] gives "c|d|". With two or
        // fewer entries, join_other_limit is empty.
        if (sign.signrequirementuplist.size() > 2) {
            for (int i = 2; i < sign.signrequirementuplist.size(); i++) {
                otherRequirements.append(sign.signrequirementuplist.get(i)).append("|");
            }
        }
        else {
            otherRequirements.append("");
        }
        if ("".equals(sign.singupstart)) {
            sign.singupstart = "";
        }
        //报名结束时间为空时，取活动结束时间或活动开始时间
        if ("".equals(sign.singupend)) {
            if ("".equals(sign.starttime)) {
                sign.singupend = sign.endtime;
            }
            else if ("".equals(sign.singupstart)) {
                sign.singupend = sign.endtime;
            }
            else if ("-1".equals(DateUtils.compareDate(sign.starttime, sign.singupstart))) {
                sign.singupend = sign.endtime;
            }
            else {
                sign.singupend = sign.starttime;
            }
        }
        if ("".equals(sign.starttime)) {
            sign.starttime = "";
        }
        Map<String, String> parMap = new HashMap<>();
        parMap.put("userid", sign.userid);
        // The cover is upcoverpath without face upload, or the first upload's bare imgurl with it.
        // Unlike the HTML images, no host prefix is added.
        if (!sign.isfaceupload) {
            parMap.put("activity_point_img", sign.upcoverpath);
        }
        else {
            parMap.put("activity_point_img", uploadinfo.get(0).imgurl);
        }
        parMap.put("activitytitle", sign.actiontitle);
        parMap.put("activity_end_time", sign.endtime);
        parMap.put("avticitypoint", sign.jingwei);
        parMap.put("activity_address", sign.addr);
        parMap.put("activity_address_more", "");
        parMap.put("activity_tags", userLabel.toString());
        parMap.put("activityeditorhtml", content);
        parMap.put("phone", sign.phone.trim());
        parMap.put("activity_join_group", joinGroup.toString());
        parMap.put("activity_join_pay", joinPay.toString());
        parMap.put("activity_join_num", joinNum.toString());
        parMap.put("groupsum", "" + groupNum);
        // A city id of "-1" makes the province id fill city_picker instead.
        if ("-1".equals(sign.cityid)) {
            parMap.put("city_picker", sign.provinceid);
        }
        else {
            parMap.put("city_picker", sign.cityid);
        }
        // The boolean is sent as the text "0" or "1".
        if (!sign.ispaysport) {
            parMap.put("issportmoney", "0");
        }
        else {
            parMap.put("issportmoney", "1");
        }
        parMap.put("enrollname", sign.city_all);
        parMap.put("join_start_time", sign.singupstart);
        parMap.put("join_end_time", sign.singupend);
        parMap.put("activity_start_time", sign.starttime);
        parMap.put("join_other_limit", otherRequirements.toString());
        // This is the only request in this package tagged with its context, so the library can
        // find it by that tag.
        OkHttpUtils.post("https://m.events-app.example/index.php/home/app/activity_publish/")
                .tag(context)
                .params(parMap)
                .execute(new StringCallback() {
                    public void onSuccess(boolean isFromCache, String json, Request request, Response response) {
                        NetResult.deliver(handler, MSG_OK, MSG_FAIL, json);
                    }
    
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        NetResult.failed(handler, MSG_FAIL, e);
                    }
    
                    @Override
                    public void onResponse(boolean isFromCache, String o, Request request, Response response) {
                        onSuccess(isFromCache, o, request, response);
                    }
                });
    }
    
}
