/*
 * Applies each animated height to the ExpandableTextView while it opens or closes.
 */
package com.normerio.widget;

import android.animation.ValueAnimator;

import com.ali.fixHelper;

class ExpandableTextView$1 implements ValueAnimator.AnimatorUpdateListener {
    ExpandableTextView val$expandableTextView;

    static {
        fixHelper.fixfunc(new int[]{1534, 1535});
    }

    ExpandableTextView$1(ExpandableTextView view) {
        val$expandableTextView = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame sets the height the text has reached.
        int height = (Integer) animation.getAnimatedValue();
        // The content gets what the toggle leaves, never below zero: at a height of 300 with a
        // 40-pixel toggle, the content may take 260.
        val$expandableTextView.contentView.setMaxHeight(Math.max(0, height - val$expandableTextView.toggleView.getHeight()));
        val$expandableTextView.getLayoutParams().height = height;
        val$expandableTextView.requestLayout();
    }
}
