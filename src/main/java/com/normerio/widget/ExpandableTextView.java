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

/**
 * 可以折叠和展开的文本框
 *
 */
public class ExpandableTextView extends LinearLayout implements android.view.View.OnClickListener {
    /**
     * Receives the content view and whether it is now expanded.
     */
    public static interface OnExpandStateChangeListener {
        public void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
    protected TextView contentView;
    protected TextView toggleView;
    private String collapseText;
    private String expandText;
    private OnExpandStateChangeListener listener;
    private int maxLines;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private float startAlpha;
    private float endAlpha;
    private int minHeight;
    private int maxHeight;
    private int lineWidth;
    private int marginBottom;
    private boolean initialized;
    private boolean animating;
    private boolean expanded;
    /**
     * Keyed by int. get() on a missing key returns false, so keys never stored read as not set.
     */
    private SparseBooleanArray expandStates;
    private int lastHeight;
    private int currentHeight;
    private int startHeight;
    private int endHeight;
    private int position;

    static {
        fixHelper.fixfunc(new int[]{981, 982, 983, 984, 985, 986, 987, 988, 989, 990, 991, 992, 993, 994, 995});
    }

    /**
     * The three-argument LinearLayout constructor exists only from API 11.
     */
    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ExpandableTextView(Context context) {
        super(context);
    }
    /**
     * Height needed to show every line. getLineTop(lineCount) is the bottom of the last line. For
     * example, 3 lines of 20 px give 60, and 8 px top and bottom compound padding make 76.
     */
    private static int getTextHeight(TextView textView)
    {
        // getLayout() is null until the view has been laid out, so calling this earlier throws.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }
    static int access$3200(ExpandableTextView view) {
        return view.lastHeight;
    }
    /**
     * Stores lastHeight and returns it for use as an expression value.
     */
    static int access$3300(ExpandableTextView view, int lastHeight) {
        view.lastHeight = lastHeight;
        return lastHeight;
    }
    private native void a();
    private native void a(AttributeSet attrs);
    static boolean access$3400(ExpandableTextView view, boolean expanded) {
        view.expanded = expanded;
        return expanded;
    }
    static OnExpandStateChangeListener access$3500(ExpandableTextView view) {
        return view.listener;
    }
    private native void b();
    static boolean access$3600(ExpandableTextView view) {
        return view.animating;
    }
    public native void a(CharSequence text, int maxLines);
    public native CharSequence getText();
    @Override
    public native void onClick(View v);
    @Override
    protected native void onFinishInflate();
    @Override
    public native boolean onInterceptTouchEvent(MotionEvent ev);
    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    public native void setOnExpandStateChangeListener(OnExpandStateChangeListener listener);
    @Override
    public native void setOrientation(int orientation);
    public native void setText(CharSequence text);

}
