package com.normerio.widget;

import android.animation.Animator;

import com.ali.fixHelper;

/**
 * AnimatorListener is an interface, so all four callbacks must be present. It holds the view for
 * them.
 */
class ExpandableTextView$2 implements Animator.AnimatorListener {
    ExpandableTextView val$expandableTextView;

    static {
        fixHelper.fixfunc(new int[]{1475, 1476, 1477, 1478, 1479});
    }

    ExpandableTextView$2(ExpandableTextView view) {
        val$expandableTextView = view;
    }
    @Override
    public native void onAnimationEnd(Animator animation);
    @Override
    public native void onAnimationCancel(Animator animation);
    @Override
    public native void onAnimationRepeat(Animator animation);
    @Override
    public native void onAnimationStart(Animator animation);
}
