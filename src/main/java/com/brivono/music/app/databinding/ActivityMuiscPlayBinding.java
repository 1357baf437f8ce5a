/*
 * Gives typed access to the playback screen's views. These are text views for song name, singer,
 * position and duration, a SeekBar, play/pause, love, repeat mode and play mode buttons, a
 * CardView, an EqualRatioImageView, further ImageViews and a TopBar. The concrete subclass locates
 * each view and hands it over by position; this class stores them as final fields and does nothing
 * else.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMuiscPlayBinding extends ViewDataBinding {

    /**
     * Filled from slot 12 of the subclass's array, mapped from R.id.fg.
     */
    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final android.widget.ImageView loveButton;

    @NonNull
    public final com.brivono.music.app.widget.EqualRatioImageView equalRatioImageView;

    @NonNull
    public final android.widget.TextView songNameText;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView playPauseButton;

    @NonNull
    public final android.widget.ImageView imageView6;

    /**
     * Filled from slot 13, mapped from R.id.lu.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView singerText;

    /**
     * Filled from slot 11, mapped from R.id.n8.
     */
    @NonNull
    public final android.widget.TextView positionText;

    @NonNull
    public final android.widget.ImageView repeatModeButton;

    @NonNull
    public final com.brivono.music.app.widget.TopBar topBar;

    @NonNull
    public final android.widget.ImageView playModeButton;

    /**
     * Eighteen views arrive by position; imageView1, imageView2, imageView8 and imageView9 are
     * accepted but not stored, leaving fourteen reachable. Many neighbours share the ImageView
     * type, so a swapped argument compiles and binds the wrong view.
     */
    public ActivityMuiscPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.TextView durationText
        , android.widget.ImageView imageView2
        , android.widget.ImageView loveButton
        , com.brivono.music.app.widget.EqualRatioImageView equalRatioImageView
        , android.widget.TextView songNameText
        , android.widget.ImageView imageView4
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView playPauseButton
        , android.widget.ImageView imageView6
        , android.widget.SeekBar seekBar
        , android.widget.TextView singerText
        , android.widget.TextView positionText
        , android.widget.ImageView repeatModeButton
        , android.widget.ImageView imageView8
        , android.widget.ImageView imageView9
        , com.brivono.music.app.widget.TopBar topBar
        , android.widget.ImageView playModeButton) {
        // The subclass passes 0 here, so ViewDataBinding tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.loveButton = loveButton;
        this.equalRatioImageView = equalRatioImageView;
        this.songNameText = songNameText;
        this.imageView4 = imageView4;
        this.cardView = cardView;
        this.playPauseButton = playPauseButton;
        this.imageView6 = imageView6;
        this.seekBar = seekBar;
        this.singerText = singerText;
        this.positionText = positionText;
        this.repeatModeButton = repeatModeButton;
        this.topBar = topBar;
        this.playModeButton = playModeButton;
    }

}
