/*
 * Picks one toast for share outcomes. A missing WeChat or QQ has its own text; any other message
 * counts as success when arg1 is 0. For example, onResp with errCode 0 shows "shared", and any
 * other code shows "share failed".
 */
package com.normerio.ui.action;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;

class UIActionShareAty$3 extends Handler {
    UIActionShareAty val$a;

    // Binds the native method bodies by their ids
    static {
        fixHelper.fixfunc(new int[]{831, 832});
    }

    UIActionShareAty$3(UIActionShareAty aty) {
        this.val$a = aty;
    }

    @Override
    public void handleMessage(Message msg) {
        int text = msg.what == UIActionShareAty.MSG_NO_WECHAT ? R.string.wechat_missing
        		: msg.what == UIActionShareAty.MSG_NO_QQ ? R.string.qq_missing
        		: msg.arg1 == 0 ? R.string.shared : R.string.share_failed;
        Toast.makeText(val$a, text, Toast.LENGTH_SHORT).show();
    }
}
