package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for this layout's views; fields are final and set only by the constructor.
 */
public abstract class ActivityMuiscPlayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.ImageView imageView3;

    @NonNull
    public final com.brivono.music.app.widget.EqualRatioImageView equalRatioImageView;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView imageView5;

    @NonNull
    public final android.widget.ImageView imageView6;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.ImageView imageView7;

    @NonNull
    public final com.brivono.music.app.widget.TopBar topBar;

    @NonNull
    public final android.widget.ImageView imageView10;

    /**
     * Eighteen views arrive in a fixed order that the subclass casts must follow; imageView1,
     * imageView2, imageView8 and imageView9 are taken but not stored, so they have no field here.
     */
    public ActivityMuiscPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.TextView textView1
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , com.brivono.music.app.widget.EqualRatioImageView equalRatioImageView
        , android.widget.TextView textView2
        , android.widget.ImageView imageView4
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView5
        , android.widget.ImageView imageView6
        , android.widget.SeekBar seekBar
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.ImageView imageView7
        , android.widget.ImageView imageView8
        , android.widget.ImageView imageView9
        , com.brivono.music.app.widget.TopBar topBar
        , android.widget.ImageView imageView10) {
        // The subclass passes 0 as the local field count, as it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.imageView3 = imageView3;
        this.equalRatioImageView = equalRatioImageView;
        this.textView2 = textView2;
        this.imageView4 = imageView4;
        this.cardView = cardView;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.seekBar = seekBar;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView7 = imageView7;
        this.topBar = topBar;
        this.imageView10 = imageView10;
    }

}
