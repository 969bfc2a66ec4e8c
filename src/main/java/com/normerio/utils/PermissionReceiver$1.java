/*
 * Broadcast receiver made by PermissionReceiver.register; on each broadcast it reads the "granted"
 * extra, defaulting to false, and calls the listener's onPermissionGranted or onPermissionDenied.
 */
package com.normerio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class PermissionReceiver$1 extends BroadcastReceiver {

    PermissionReceiver permissionReceiver;

    static {
        fixHelper.fixfunc(new int[]{3538, 3539});
    }

    PermissionReceiver$1(PermissionReceiver receiver) {
        permissionReceiver = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched through the static accessor because listener is private to PermissionReceiver.
        PermissionReceiver.PermissionListener listener = PermissionReceiver.access$3200(permissionReceiver);
        if (intent.getBooleanExtra("granted", false)) {
        	listener.onPermissionGranted();
        } else {
        	listener.onPermissionDenied();
        }
    }
}
