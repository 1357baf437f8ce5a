/*
 * Holds typed references to a song list screen's RecyclerView and TopBar, which a concrete
 * subclass passes in.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlaySongListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.brivono.music.app.widget.TopBar topBar;

    public ActivityPlaySongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView contentLayout
        , android.widget.ImageView imageView
        , com.brivono.music.app.widget.TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView arrives under the parameter name contentLayout and is stored as
        // recyclerView; the middle argument, imageView, is not kept.
        this.recyclerView = contentLayout;
        this.topBar = topBar;
    }

}
