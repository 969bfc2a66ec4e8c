/*
 * Finishes an open or close animation of ExpandableTextView: it restores the natural height and
 * full opacity, records the new state and tells the listener.
 */
package com.normerio.widget;

import android.animation.Animator;

import com.ali.fixHelper;
import android.view.ViewGroup;
import com.normerio.lezaiqizhong.R;

class ExpandableTextView$2 implements Animator.AnimatorListener {
    ExpandableTextView val$expandableTextView;

    static {
        fixHelper.fixfunc(new int[]{1475, 1476, 1477, 1478, 1479});
    }

    ExpandableTextView$2(ExpandableTextView view) {
        val$expandableTextView = view;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        // The text is open or closed now: the height follows its content again and the listener hears.
        ExpandableTextView view = val$expandableTextView;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.contentView.setMaxHeight(Integer.MAX_VALUE);
        view.contentView.setAlpha(1f);
        // When the text opens, updateToggle has already set the collapse label, so that label
        // marks the open state.
        boolean open = view.toggleView.getText().equals(view.getContext().getString(R.string.collapse));
        ExpandableTextView.access$3400(view, open);
        ExpandableTextView.OnExpandStateChangeListener listener = ExpandableTextView.access$3500(view);
        if (listener != null) {
            listener.onExpandStateChanged(view.contentView, open);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled animation gets the same cleanup, so the view does not keep a fixed height or
        // dimmed text.
        onAnimationEnd(animation);
    }
    @Override
    public void onAnimationRepeat(Animator animation) {

    }
    @Override
    public void onAnimationStart(Animator animation) {
        // The text dims while it moves.
        val$expandableTextView.contentView.setAlpha(0.7f);
    }
}
