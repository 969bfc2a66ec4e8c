/*
 * An ImageView whose height can follow its width. Once a positive ratio is set, onMeasure makes
 * the height the width times the ratio; otherwise the view measures as a plain ImageView.
 */
package com.normerio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 *可以根据比例缩放的ImageView
 *
 */
public class RatioImageView extends ImageView {
    /**
     * Height over width. It stays 0 until setRatio, which keeps the normal measure in place.
     */
    private float ratio;

    static {
        fixHelper.fixfunc(new int[]{3869, 3870, 3871, 3872, 3873, 3874});
    }

    public RatioImageView(Context context,AttributeSet attrs,int defStyle,int attrID){
        super(context, attrs,defStyle);
    }
    public RatioImageView(Context context){
        super(context);
    }
    public RatioImageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public RatioImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs,defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a ratio, the height is the width times the ratio.
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is the spec's size whatever its mode. Example: 720 wide at a ratio of 0.5
        // gives 360, with the product truncated.
        setMeasuredDimension(width, (int) (width * ratio));
    }
    public void setRatio(float ratio) {
        this.ratio = ratio;
        // A new measure makes the ratio take effect.
        requestLayout();
    }
}
