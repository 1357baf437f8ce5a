package com.brivono.music.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivono.music.app.widget.VerticalSeekBar;

public abstract class PopVolumeAdjustLayoutBinding extends ViewDataBinding {

    public PopVolumeAdjustLayoutBinding(Object bindingComponent, View view, int localFieldCount, VerticalSeekBar verticalSeekBar) {
        super(bindingComponent, view, localFieldCount);
    }
}
