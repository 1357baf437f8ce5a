package com.brivono.music.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The hours (0 to 23) of the sleep timer's own time. */
public class HourPicker extends WheelPicker {

    public HourPicker(Context context, AttributeSet attrs) {
        // 23 is the top value, so the wheel runs from 0 to 23.
        super(context, attrs, 23);
    }

    public void setOnHourSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
