/*
 * Holds the five views of one playing-item row, a progress bar, cover, song name, time and
 * play/pause image, as final fields set once by the constructor.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicPlayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvSongName;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.ImageView ivPlayPause;

    /**
     * The order is progress bar, cover, name, time, play/pause, matching binding slots 1 to 5 in
     * the subclass; _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemMusicPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView ivCover
        , android.widget.TextView tvSongName
        , android.widget.TextView tvTime
        , android.widget.ImageView ivPlayPause) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.ivCover = ivCover;
        this.tvSongName = tvSongName;
        this.tvTime = tvTime;
        this.ivPlayPause = ivPlayPause;
    }

}
