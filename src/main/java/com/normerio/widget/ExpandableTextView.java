/*
 * Lays out a text with a toggle under it; the toggle opens the text past maxLines and closes it
 * again, with an animation. setText marks the view as uninitialized, and the next onMeasure counts
 * the lines. It hides the toggle for short texts, caps long ones when closed and, through
 * ExpandableTextView$3, records the closed height. A toggle tap animates the height between that
 * closed height and one that fits every line, with ExpandableTextView$1 handling each frame and
 * ExpandableTextView$2 the end. Open states are kept per position, so a reused row reopens as it
 * was.
 */
package com.normerio.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import com.normerio.lezaiqizhong.AppResources;
import com.normerio.lezaiqizhong.R;

/**
 * 可以折叠和展开的文本框
 *
 */
public class ExpandableTextView extends LinearLayout implements android.view.View.OnClickListener {
    public static interface OnExpandStateChangeListener {
        public void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
    protected TextView contentView;
    protected TextView toggleView;
    private String collapseText;
    private String expandText;
    private OnExpandStateChangeListener listener;
    /**
     * Line cap while closed: maxCollapsedLines from the layout, or 3.
     */
    private int maxLines;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private float startAlpha;
    private float endAlpha;
    private int minHeight;
    private int maxHeight;
    private int lineWidth;
    private int marginBottom;
    /**
     * False until onMeasure has checked the current text; setText resets it.
     */
    private boolean initialized;
    /**
     * True from a tap until the animation reaches its end; while set, it blocks taps and child
     * touches.
     */
    private boolean animating;
    private boolean expanded;
    /**
     * Open state per position passed to setText(text, position); positions not yet stored count as
     * closed.
     */
    private SparseBooleanArray expandStates;
    /**
     * Closed height of the whole view, which closing animates back to.
     */
    private int lastHeight;
    /**
     * Height of the content with every line shown, measured before the cap is applied.
     */
    private int currentHeight;
    private int startHeight;
    private int endHeight;
    private int position;

    static {
        fixHelper.fixfunc(new int[]{981, 982, 983, 984, 985, 986, 987, 988, 989, 990, 991, 992, 993, 994, 995});
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public ExpandableTextView(Context context) {
        super(context);
        init(null);
    }
    private static int getTextHeight(TextView textView)
    {
        // The top of the line after the last one is the full height of the laid-out text, and the
        // compound paddings add the space above and below it; a layout must already exist.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }
    static int access$3200(ExpandableTextView view) {
        return view.lastHeight;
    }
    static int access$3300(ExpandableTextView view, int lastHeight) {
        view.lastHeight = lastHeight;
        return lastHeight;
    }
    private void findViews() {
        // The content and the toggle: from the layout, or made here when it holds none.
        if (getChildCount() == 0) {
            addView(new TextView(getContext()));
            addView(new TextView(getContext()));
        }
        contentView = (TextView) getChildAt(0);
        toggleView = (TextView) getChildAt(1);
        toggleView.setOnClickListener(this);
        updateToggle();
    }
    private void init(AttributeSet attrs) {
        // Settings from the layout (AppResources.ExpandableTextView), with their defaults.
        TypedArray array = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.ExpandableTextView);
        maxLines = array.getInt(AppResources.Styleable.ExpandableTextView_maxCollapsedLines, 3);
        expandDrawable = array.getDrawable(AppResources.Styleable.ExpandableTextView_expandDrawable);
        collapseDrawable = array.getDrawable(AppResources.Styleable.ExpandableTextView_collapseDrawable);
        array.recycle();
        expandText = getContext().getString(R.string.spread);
        collapseText = getContext().getString(R.string.collapse);
        startAlpha = 0.7f;
        endAlpha = 1f;
        expandStates = new SparseBooleanArray();
        super.setOrientation(VERTICAL);
    }
    static boolean access$3400(ExpandableTextView view, boolean expanded) {
        view.expanded = expanded;
        return expanded;
    }
    static OnExpandStateChangeListener access$3500(ExpandableTextView view) {
        return view.listener;
    }
    private void updateToggle() {
        // The toggle says what a tap does.
        toggleView.setText(expanded ? collapseText : expandText);
        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, expanded ? collapseDrawable : expandDrawable, null);
    }
    static boolean access$3600(ExpandableTextView view) {
        return view.animating;
    }
    public void setText(CharSequence text, int position) {
        // The text of list row "position", opened as that row last was.
        this.position = position;
        // Read before setText, so the measure that follows uses it.
        expanded = expandStates.get(position, false);
        setText(text);
    }
    public CharSequence getText() {
        return contentView == null ? "" : contentView.getText();
    }
    @Override
    public void onClick(View v) {
        // Opens or closes the text, growing or shrinking to its new height.
        if (toggleView.getVisibility() != VISIBLE || animating) {
            return;
        }
        expanded = !expanded;
        expandStates.put(position, expanded);
        updateToggle();
        startHeight = getHeight();
        // Opening adds the hidden lines to the current height. Example: a view of 200 with capped
        // content of 150 and uncapped content of 400 gives 450. Closing goes back to lastHeight.
        endHeight = expanded ? getHeight() + currentHeight - contentView.getHeight() : lastHeight;
        // The line count is set at the start: opening shows the lines as the height grows, while
        // closing caps them at once as the height shrinks.
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : maxLines);
        animating = true;
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(new ExpandableTextView$1(this));
        // Clears animating on the last frame, so a new tap works as soon as the height arrives.
        animator.addUpdateListener(animation -> animating = animation.getAnimatedFraction() < 1f);
        animator.addListener(new ExpandableTextView$2(this));
        animator.start();
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While it grows or shrinks, its children get no touches.
        return animating;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A text within maxLines shows whole with no toggle; a longer one is closed to maxLines
        // unless it was opened.
        if (initialized || getVisibility() == GONE || contentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        initialized = true;
        toggleView.setVisibility(GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A short text keeps the toggle hidden and shows in full.
        if (contentView.getLineCount() <= maxLines) {
            return;
        }
        currentHeight = contentView.getMeasuredHeight();
        if (!expanded) {
            contentView.setMaxLines(maxLines);
        }
        toggleView.setVisibility(VISIBLE);
        // Measured again, because the cap and the toggle changed the children's sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            // Posted so the height is read after layout; ExpandableTextView$3 stores it as
            // lastHeight.
            post(new ExpandableTextView$3(this));
        }
    }
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }
    @Override
    public void setOrientation(int orientation) {
        // The text and its toggle stand one under the other.
        if (orientation == HORIZONTAL) {
            throw new IllegalArgumentException("ExpandableTextView is vertical only");
        }
        super.setOrientation(orientation);
    }
    public void setText(CharSequence text) {
        // A view built in code gets its children here, because onFinishInflate does not run for
        // it.
        if (contentView == null) {
            findViews();
        }
        initialized = false;
        contentView.setText(text);
        // An empty or null text hides the whole view.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        requestLayout();
    }

}
