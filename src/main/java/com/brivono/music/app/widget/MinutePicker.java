package com.brivono.music.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The minutes (0 to 59) of the sleep timer's own time. */
public class MinutePicker extends WheelPicker {

    public MinutePicker(Context context, AttributeSet attrs) {
        // 59 is the top value, so the wheel runs from 0 to 59.
        super(context, attrs, 59);
    }

    public void setOnMinuteSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
