/*
 * Holds one queue row's three text views, the menu, song name and album, as final fields set once
 * by the constructor.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaySongQueueLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ivSongQueueMenu;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvAlbum;

    /**
     * Menu, name and album come in the order of slots 1 to 3 in the subclass.
     */
    public ItemPlaySongQueueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivSongQueueMenu
        , android.widget.TextView tvName
        , android.widget.TextView tvAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSongQueueMenu = ivSongQueueMenu;
        this.tvName = tvName;
        this.tvAlbum = tvAlbum;
    }

}
