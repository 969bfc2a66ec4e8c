package com.normerio.net.common;

import android.content.Context;

import com.ali.fixHelper;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {
    private LocationClient client = null;
    private LocationClientOption option,DIYoption;
    private Object objLock = new Object();

    static {
        fixHelper.fixfunc(new int[]{2799, 2800, 2801, 2802, 2803, 2804, 2805, 2806});
    }

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if(client == null){
                client = new LocationClient(locationContext);
                client.setLocOption(a());
            }
        }
    }

    public native LocationClientOption a();

    public native boolean a(BDLocationListener listener);

    public native boolean a(LocationClientOption locationOption);

    public native LocationClientOption b();

    public native void b(BDLocationListener listener);

    public native void c();

    public native void d();
}
