package com.normerio.widget;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

/**
 * Called on each animation frame with the current value, and keeps a strong reference to the view
 * while the animator runs.
 */
class ExpandableTextView$1 implements ValueAnimator.AnimatorUpdateListener {
    ExpandableTextView val$expandableTextView;

    static {
        fixHelper.fixfunc(new int[]{1534, 1535});
    }

    ExpandableTextView$1(ExpandableTextView view) {
        val$expandableTextView = view;
    }
    @Override
    public native void onAnimationUpdate(ValueAnimator animation);
}
