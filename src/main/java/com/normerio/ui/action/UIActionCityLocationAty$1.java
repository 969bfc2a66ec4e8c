package com.normerio.ui.action;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Location callback; onReceiveLocation may be called more than once while location updates
 * continue.
 */
class UIActionCityLocationAty$1 implements BDLocationListener {
    UIActionCityLocationAty activity;

    static {
        fixHelper.fixfunc(new int[]{2778, 2779});
    }

    UIActionCityLocationAty$1(UIActionCityLocationAty activity) {
        this.activity = activity;
    }

    @Override
    public native void onReceiveLocation(BDLocation location);
}
