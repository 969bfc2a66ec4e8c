/*
 * Shows messages through one shared Toast, reusing it for each new text, and hides it 4 seconds
 * after the latest call.
 */
package com.normerio.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtils {

    /*----------------------变量区----------------------*/

    private static Toast toast = null;

    /**
     * Bound to the Looper of the thread that first loads this class.
     */
    private static Handler handler = new Handler();

    public static int duration = Toast.LENGTH_LONG;

    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
        }
    };

    /*----------------------方法区----------------------*/

    /*
    显示提示消息,可通过资源id设置内容
     */

    public static void showResToast(Context context, int resId, int duration) {
        showToast(context.getApplicationContext(), context.getString(resId), duration);
    }

    /*
    显示提示消息
     */

    public static void showToast(Context context, String textId, int duration) {
        // Dropping the pending hide first means a burst of calls is cut off only 4000 ms after the
        // last one, whatever duration asks.
        handler.removeCallbacks(hideRunnable);
        if (toast != null) {
            toast.setText(textId);
            toast.setDuration(duration);
        }
        else {
            toast = Toast.makeText(context.getApplicationContext(), textId, duration);
        }

        handler.postDelayed(hideRunnable, 4000);
        toast.show();
    }
}
