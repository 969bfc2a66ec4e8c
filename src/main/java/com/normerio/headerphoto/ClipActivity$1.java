/*
 * Work that ClipActivity starts on a new thread when the user confirms the crop. It clips and
 * saves on that thread, then posts to the main looper for the UI and network steps. A failed save
 * dismisses the dialog and shows a toast. A failed upload shows the message it carries. A
 * successful upload goes on to UpdateAvatar and then ends the activity with RESULT_OK.
 */
package com.normerio.headerphoto;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.normerio.data.action.DataUploadInfo;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UpdateAvatar;
import com.normerio.utils.OssUploader;
import com.normerio.utils.ShareHelper;
import java.util.List;

/**
 * Runnable bound to the activity passed in.
 */
class ClipActivity$1 implements Runnable {
    /**
     * Its private members are reached only through the static access$ helpers of ClipActivity.
     */
    ClipActivity activity;

    static {
        fixHelper.fixfunc(new int[]{92, 93});
    }

    ClipActivity$1(ClipActivity clipActivity) {
        this.activity = clipActivity;
    }

    @Override
    public void run() {
        // The square is saved, uploaded (OssUploader, the avatars' folder) and made the user's avatar
        // (UpdateAvatar); the screen ends with the saved file's path ("path").
        final Bitmap clipped = ClipActivity.access$3400(activity).getClippedBitmap();
        // saveBitmap returns null when writing fails, which is tested on the main thread below.
        final String saved = ClipActivity.access$3300(activity, clipped);
        // Toasts and dialog changes must run on the main thread, so everything after the save is
        // posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
        	if (saved == null) {
        		ClipActivity.access$3500(activity).dismiss();
        		Toast.makeText(activity, R.string.picture_unreadable, Toast.LENGTH_SHORT).show();
        		return;
        	}
        	final String uid = new ShareHelper(activity).getString("uid");
        	Handler done = new Handler(Looper.getMainLooper(), msg -> {
        		if (msg.what == OssUploader.MSG_UPLOADED) {
        			// Only the first upload entry is read. Its imgurl is sent to the server and
        			// also returned as "headurl".
        			String key = ((List<DataUploadInfo>) msg.obj).get(0).imgurl;
        			// The reply handler does not check what: any answer dismisses the dialog and
        			// finishes with RESULT_OK.
        			UpdateAvatar.requestSaveHeadUrl(activity, new Handler(Looper.getMainLooper(), answer -> {
        				ClipActivity.access$3500(activity).dismiss();
        				activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", saved).putExtra("headurl", key));
        				activity.finish();
        				return true;
        			}), uid, key);
        		} else {
        			// Any message other than MSG_UPLOADED counts as a failure, and its obj must be
        			// a String for this cast to succeed.
        			ClipActivity.access$3500(activity).dismiss();
        			Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
        		}
        		return true;
        	});
        	new OssUploader(activity, saved, 4, done);
        });
    }
}
