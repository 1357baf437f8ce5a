/*
 * Stand-in for RtlViewPager (com.duolingo.open.rtlviewpager.RtlViewPager): the ViewPager of the main
 * screen's tabs, in left-to-right page order.
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
