/*
 * Reacts to MSG_COPIED after onClick has put the link on the clipboard: it shows "link copied" and
 * closes the share screen.
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;

class UIActionShareAty$1 extends Handler {
    UIActionShareAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{691, 692});
    }

    UIActionShareAty$1(UIActionShareAty aty) {
        this.val$a = aty;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == UIActionShareAty.MSG_COPIED) {
        	Toast.makeText(val$a, R.string.link_copied, Toast.LENGTH_SHORT).show();
        	val$a.finish();
        }
    }
}
