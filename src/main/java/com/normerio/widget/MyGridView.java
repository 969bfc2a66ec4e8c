package com.normerio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.ali.fixHelper;

/**
 * A GridView as tall as its rows. The two-argument constructor is the one layout inflation from
 * XML uses.
 */
public class MyGridView extends GridView {

    static {
        fixHelper.fixfunc(new int[]{457, 458, 459, 460});
    }

    public MyGridView(Context context) {
        super(context);
    }
    public MyGridView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public MyGridView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As tall as all its rows, so that it can sit inside a ScrollView.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
