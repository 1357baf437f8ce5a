/*
 * The generated subclass resolves the equalizer layout's views and passes them to this
 * constructor, which stores each in a final field so screens can reach them without lookups.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEqualizerBinding extends ViewDataBinding {

    @NonNull
    public final com.brivono.music.app.widget.TopBar titleBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPresets;

    @NonNull
    public final android.view.View viewCover;

    @NonNull
    public final android.widget.ImageView ivSwitch;

    /**
     * Five band seek bars, 0 to 4, which the subclass fills from slots 5 to 9 in order.
     */
    @NonNull
    public final com.brivono.music.app.widget.VerticalSeekBar sbBand0;

    @NonNull
    public final com.brivono.music.app.widget.VerticalSeekBar sbBand1;

    @NonNull
    public final com.brivono.music.app.widget.VerticalSeekBar sbBand2;

    @NonNull
    public final com.brivono.music.app.widget.VerticalSeekBar sbBand3;

    @NonNull
    public final com.brivono.music.app.widget.VerticalSeekBar sbBand4;

    /**
     * Filled from slot 10, the last slot of the mapped array.
     */
    @NonNull
    public final com.brivono.music.app.widget.VerticalSeekBar sbBassBoost;

    /**
     * Each argument is matched by position to a slot of the mapped array, so the order must match
     * the subclass's casts; swapping two seek bars would wire the wrong band.
     */
    public ActivityEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivono.music.app.widget.TopBar titleBar
        , androidx.recyclerview.widget.RecyclerView rvPresets
        , android.view.View viewCover
        , android.widget.ImageView ivSwitch
        , com.brivono.music.app.widget.VerticalSeekBar sbBand0
        , com.brivono.music.app.widget.VerticalSeekBar sbBand1
        , com.brivono.music.app.widget.VerticalSeekBar sbBand2
        , com.brivono.music.app.widget.VerticalSeekBar sbBand3
        , com.brivono.music.app.widget.VerticalSeekBar sbBand4
        , com.brivono.music.app.widget.VerticalSeekBar sbBassBoost) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rvPresets = rvPresets;
        this.viewCover = viewCover;
        this.ivSwitch = ivSwitch;
        this.sbBand0 = sbBand0;
        this.sbBand1 = sbBand1;
        this.sbBand2 = sbBand2;
        this.sbBand3 = sbBand3;
        this.sbBand4 = sbBand4;
        this.sbBassBoost = sbBassBoost;
    }

}
