package com.normerio.widget;

import com.ali.fixHelper;

/**
 * Holds its view so run() can act on it later.
 */
class ExpandableTextView$3 implements Runnable {
    ExpandableTextView val$expandableTextView;

    static {
        fixHelper.fixfunc(new int[]{1638, 1639});
    }

    ExpandableTextView$3(ExpandableTextView view) {
        val$expandableTextView = view;
    }
    @Override
    public native void run();
}
