/*
 * Holds typed references to five views of one layout: a TopBar, a RadarScanView and three
 * ImageViews named iv30s, iv60s and iv90s. ActivityScanLocationMediaBindingImpl finds the views
 * and passes them in, and the constructor stores each in a final field that callers read directly.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanLocationMediaBinding extends ViewDataBinding {

    @NonNull
    public final com.brivono.music.app.widget.TopBar titleBar;

    @NonNull
    public final com.brivono.music.app.widget.RadarScanView scanView;

    @NonNull
    public final android.widget.ImageView iv30s;

    @NonNull
    public final android.widget.ImageView iv60s;

    @NonNull
    public final android.widget.ImageView iv90s;

    /**
     * Each view parameter maps to the field of the same name, so the order here must match the
     * order in which ActivityScanLocationMediaBindingImpl passes bindings[1] through bindings[5].
     */
    public ActivityScanLocationMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivono.music.app.widget.TopBar titleBar
        , com.brivono.music.app.widget.RadarScanView scanView
        , android.widget.ImageView iv30s
        , android.widget.ImageView iv60s
        , android.widget.ImageView iv90s) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.scanView = scanView;
        this.iv30s = iv30s;
        this.iv60s = iv60s;
        this.iv90s = iv90s;
    }
}
