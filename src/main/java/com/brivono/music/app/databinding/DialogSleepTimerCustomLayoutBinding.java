/*
 * Holds an HourPicker and a MinutePicker from the app's widget package, which a subclass finds in
 * the inflated layout and passes in as final public fields.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSleepTimerCustomLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.brivono.music.app.widget.HourPicker hourWheel;

    @NonNull
    public final com.brivono.music.app.widget.MinutePicker minuteWheel;

    /**
     * The order is hour then minute, matching slots 1 and 2 in the subclass.
     */
    public DialogSleepTimerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivono.music.app.widget.HourPicker hourWheel
        , com.brivono.music.app.widget.MinutePicker minuteWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
    }

}
