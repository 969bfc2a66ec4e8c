/*
 * Receives the link from GetUrlApi. On success it stores the link in shareUrl through the setter
 * accessor and shows it; on failure it shows the server's message.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.TextView;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.GetUrlApi;

class UIActionShareAty$2 extends Handler {
    UIActionShareAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{796, 797});
    }

    UIActionShareAty$2(UIActionShareAty aty) {
        this.val$a = aty;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == GetUrlApi.MSG_OK) {
        	// Until this runs shareUrl is null, and the copy button answers with link_loading.
        	UIActionShareAty.access$3300(val$a, (String) msg.obj);
        	((TextView) val$a.findViewById(R.id.tv_share_url)).setText((String) msg.obj);
        } else if (msg.what == GetUrlApi.MSG_FAIL) {
        	Toast.makeText(val$a, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
