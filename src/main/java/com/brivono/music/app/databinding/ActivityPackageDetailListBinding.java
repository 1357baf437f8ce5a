/*
 * Keeps final references to the views of a detail list screen: a cover image, title and count
 * text, a RecyclerView, a MusicPlayItemView, a TopBar and the FitsSystemFrameLayout root. The
 * concrete subclass resolves these views and passes them to the constructor by position.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPackageDetailListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final com.brivono.music.app.widget.TopBar topBar;

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final android.widget.TextView countText;

    /**
     * The subclass supplies the root view, slot 0, here and clears the root's tag through this
     * field.
     */
    @NonNull
    public final com.brivono.music.app.widget.FitsSystemFrameLayout fitsSystemFrameLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.brivono.music.app.widget.MusicPlayItemView musicPlayItemView;

    /**
     * Takes eleven views but stores eight; imageView1, linearLayout and imageView3 are dropped.
     * The argument order must match the subclass's casts exactly, because several neighbours share
     * a type.
     */
    public ActivityPackageDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView coverImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.brivono.music.app.widget.MusicPlayItemView musicPlayItemView
        , android.widget.TextView textView1
        , android.widget.LinearLayout linearLayout
        , com.brivono.music.app.widget.FitsSystemFrameLayout fitsSystemFrameLayout
        , android.widget.TextView countText
        , android.widget.ImageView imageView3
        , android.widget.TextView titleText
        , com.brivono.music.app.widget.TopBar topBar) {
        // The subclass passes 0 here, so no observed fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.musicPlayItemView = musicPlayItemView;
        this.textView1 = textView1;
        this.fitsSystemFrameLayout = fitsSystemFrameLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.topBar = topBar;
    }

}
