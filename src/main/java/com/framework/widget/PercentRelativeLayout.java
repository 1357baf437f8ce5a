/*
 * Reads a width ratio, a height ratio and a basis flag from XML. When both ratios are nonzero, it
 * rewrites one MeasureSpec from the other before RelativeLayout measures. The new spec takes its
 * size and mode from the basis dimension. For example, a 16:9 layout with an exact 1080px width
 * measures 607px tall, from 1080 × 0.5625 = 607.5 truncated.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.framework.R;

/**
 * 按比例适配的容器
 */
public class PercentRelativeLayout extends RelativeLayout {

    public float widthRatio;//宽比率
    public float heightRatio;//高比率
    public int fixMode;//以谁为标准适配：0 以宽为准，其他以高为准

    public PercentRelativeLayout(Context context) {
        this(context, null);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentRelativeLayout);
        widthRatio = typedArray.getFloat(R.styleable.PercentRelativeLayout_widthSize, 0f);
        heightRatio = typedArray.getFloat(R.styleable.PercentRelativeLayout_heightSize, 0f);
        fixMode = typedArray.getInt(R.styleable.PercentRelativeLayout_fixFlag, 0);
        // Returns the styled-attribute array for reuse, after its values have been copied into the
        // fields.
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero ratio, including the default when the attribute is absent, skips the adjustment.
        // That also avoids dividing by zero.
        if (widthRatio != 0f && heightRatio != 0) {
            if (fixMode == 0) {
                // 以宽为准，按比例计算高
                int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
                float ratio = heightRatio / widthRatio;
                int realHeight = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * ratio);
                // The height spec takes the width's mode, so an AT_MOST width gives an AT_MOST
                // height limit.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(realHeight, modeWidth);
            } else {
                // 以高为准，按比例计算宽
                int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
                float ratio = widthRatio / heightRatio;
                int realWidth = (int) (View.MeasureSpec.getSize(heightMeasureSpec) * ratio);
                // For example, widthRatio 2, heightRatio 1 and a 400px height give an 800px width.
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(realWidth, modeHeight);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
