/*
 * Wraps one Baidu LocationClient per instance, and the constructor creates it with the cached
 * default option. Listeners are added and removed directly on that client. start and stop act only
 * when the client's started state differs, so repeated calls do nothing. setLocationOption swaps
 * in a caller's option and remembers it for getCustomOption. It first stops a running client, so
 * start must be called again to resume fixes.
 */
package com.normerio.net.common;

import android.content.Context;

import com.ali.fixHelper;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {
    private LocationClient client = null;
    private LocationClientOption option,customOption;
    private Object objLock = new Object();

    static {
        fixHelper.fixfunc(new int[]{2799, 2800, 2801, 2802, 2803, 2804, 2805, 2806});
    }

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if(client == null){
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /**
     * The default option: high accuracy, Baidu coordinates, a fix every 3 s, with the address.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built on the first call and reused afterwards, so every later call returns the same
        // object and any edit to it is shared.
        if (option == null) {
            option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(3000);
            option.setIsNeedAddress(true);
        }
        return option;
    }

    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            // A null listener is refused and reported as false rather than handed to the client.
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public boolean setLocationOption(LocationClientOption locationOption) {
        if (locationOption == null) {
            return false;
        }
        if (client.isStarted()) {
            // The client is stopped but not restarted before the new option is applied; the caller
            // must call start again.
            client.stop();
        }
        customOption = locationOption;
        client.setLocOption(locationOption);
        return true;
    }

    public LocationClientOption getCustomOption() {
        return customOption;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
