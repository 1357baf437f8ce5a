/*
 * Holds eighteen views for a set of timer choices. A turn-off row has a TextView and a check View.
 * Rows for 15, 30, 45 and 60 minutes and a custom row each have a TextView, a check View and a
 * countdown TextView. A CompoundButton named finishSongSwitch completes the set. A subclass finds
 * them in the inflated layout and passes them to the constructor, which stores each in a final
 * public field.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSleepTimerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView turnOffText;

    /**
     * Typed as a plain View, so code using it can rely only on View methods such as visibility,
     * not on a specific widget class.
     */
    @NonNull
    public final android.view.View turnOffCheck;

    @NonNull
    public final android.widget.TextView minute15Text;

    @NonNull
    public final android.view.View minute15Check;

    /**
     * The turn-off row has no countdown field; only the four minute rows and the custom row carry
     * one.
     */
    @NonNull
    public final android.widget.TextView minute15Countdown;

    @NonNull
    public final android.widget.TextView minute30Text;

    @NonNull
    public final android.view.View minute30Check;

    @NonNull
    public final android.widget.TextView minute30Countdown;

    @NonNull
    public final android.widget.TextView minute45Text;

    @NonNull
    public final android.view.View minute45Check;

    @NonNull
    public final android.widget.TextView minute45Countdown;

    @NonNull
    public final android.widget.TextView minute60Text;

    @NonNull
    public final android.view.View minute60Check;

    @NonNull
    public final android.widget.TextView minute60Countdown;

    @NonNull
    public final android.widget.TextView customText;

    @NonNull
    public final android.view.View customCheck;

    @NonNull
    public final android.widget.TextView customCountdown;

    /**
     * CompoundButton covers checkable widgets such as Switch and CheckBox, so isChecked and
     * setChecked are available without knowing which one is used.
     */
    @NonNull
    public final android.widget.CompoundButton finishSongSwitch;

    /**
     * The parameter order matches slots 1 to 18 in the subclass's bindings array, row by row with
     * text, check and countdown, ending with finishSongSwitch at 18.
     */
    public DialogSleepTimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView turnOffText
        , android.view.View turnOffCheck
        , android.widget.TextView minute15Text
        , android.view.View minute15Check
        , android.widget.TextView minute15Countdown
        , android.widget.TextView minute30Text
        , android.view.View minute30Check
        , android.widget.TextView minute30Countdown
        , android.widget.TextView minute45Text
        , android.view.View minute45Check
        , android.widget.TextView minute45Countdown
        , android.widget.TextView minute60Text
        , android.view.View minute60Check
        , android.widget.TextView minute60Countdown
        , android.widget.TextView customText
        , android.view.View customCheck
        , android.widget.TextView customCountdown
        , android.widget.CompoundButton finishSongSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.turnOffText = turnOffText;
        this.turnOffCheck = turnOffCheck;
        this.minute15Text = minute15Text;
        this.minute15Check = minute15Check;
        this.minute15Countdown = minute15Countdown;
        this.minute30Text = minute30Text;
        this.minute30Check = minute30Check;
        this.minute30Countdown = minute30Countdown;
        this.minute45Text = minute45Text;
        this.minute45Check = minute45Check;
        this.minute45Countdown = minute45Countdown;
        this.minute60Text = minute60Text;
        this.minute60Check = minute60Check;
        this.minute60Countdown = minute60Countdown;
        this.customText = customText;
        this.customCheck = customCheck;
        this.customCountdown = customCountdown;
        this.finishSongSwitch = finishSongSwitch;
    }

}
