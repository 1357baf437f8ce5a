package com.brivono.music.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of whole numbers from 0 to its maximum; a number picked by hand or by setSelectedItem is
 * told to the listener.
 */
public class WheelPicker extends NumberPicker {
    public OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs, int maxValue) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(maxValue);
        // NumberPicker calls this only for changes made by hand, not for setValue, so
        // setSelectedItem notifies the listener itself.
        setOnValueChangedListener((picker, oldValue, newValue) -> notifySelected(newValue));
    }

    /** Shows the number (kept within the wheel) and tells the listener; a wheel does not scroll. */
    public void setSelectedItem(int value, boolean smoothScroll) {
        setValue(value);
        // The value is read back so the listener gets what the wheel shows, not an out-of-range
        // argument.
        notifySelected(getValue());
    }

    public void notifySelected(int value) {
        if (listener != null) {
            listener.onItemSelected(value);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int value);
    }
}
