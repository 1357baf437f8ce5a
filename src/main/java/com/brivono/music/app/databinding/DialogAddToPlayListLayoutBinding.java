/*
 * Keeps one view, playlistRecycler, which the constructor stores after forwarding the component,
 * root and local field count to ViewDataBinding.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the add-to-playlist dialog: the list of playlists.
 */
public abstract class DialogAddToPlayListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView playlistRecycler;

    public DialogAddToPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView playlistRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistRecycler = playlistRecycler;
    }
}
