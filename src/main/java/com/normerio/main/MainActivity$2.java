/*
 * When posted to MainActivity's handler, builds the activity's image display options with memory
 * and disk caching on. It reads and writes the private field through the activity's static
 * accessors.
 */
package com.normerio.main;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

class MainActivity$2 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{4438, 4439});
    }

    MainActivity activity;

    MainActivity$2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Makes the options images are shown with, once.
     */
    @Override
    public void run() {
        // The null check keeps options that are already set from being replaced if this runs
        // again.
        if (MainActivity.access$3200(activity) == null) {
            MainActivity.access$3300(activity, new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).build());
        }
    }
}
