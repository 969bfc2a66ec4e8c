/*
 * Location listener of the city screen. A null location or an empty city shows the failure text in
 * the header. Otherwise it stores the city as currentCity, shows it in the header, makes the
 * header tappable and stops location updates.
 */
package com.normerio.ui.action;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import android.view.ViewGroup;
import android.widget.TextView;
import com.normerio.lezaiqizhong.R;

class UIActionCityLocationAty$1 implements BDLocationListener {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2778, 2779});
    }

    UIActionCityLocationAty$1(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The located city shows on top and can be picked.
        String city = location == null ? null : location.getCity();
        ViewGroup header = UIActionCityLocationAty.access$3700(activity);
        TextView located = (TextView) header.findViewById(R.id.tv_located);
        // An empty city name is treated like a failed fix, and the return also skips the stop call
        // below.
        if (city == null || city.length() == 0) {
            located.setText(R.string.locate_failed);
            return;
        }
        UIActionCityLocationAty.access$3300(activity, city);
        located.setText(city);
        located.setOnClickListener(new UIActionCityLocationAty$1$1(this, located));
        // Stops the service after the first located city, so the header keeps that city.
        UIActionCityLocationAty.access$3500(activity).stop();
    }
}
