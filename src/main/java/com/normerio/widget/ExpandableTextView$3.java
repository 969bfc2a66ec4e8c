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
    public void run() {
        // The closed height, once laid out: what an opened text shrinks back to.
        ExpandableTextView.access$3300(val$expandableTextView, val$expandableTextView.getHeight());
    }
}
