/*
 * Stores final references to a playlist detail screen's views: a RecyclerView, a
 * MusicPlayItemView, two text views, a TopBar and a BannerView from an ads package. The concrete
 * subclass finds these views and supplies them by position; nothing else happens here.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayListDetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 6, mapped from R.id.i1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.brivono.music.app.widget.MusicPlayItemView musicPlayItemView;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final com.brivono.music.app.widget.TopBar topBar;

    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Filled from slot 8, which the subclass maps from R.id.banner_view.
     */
    @NonNull
    public final ads.banner.BannerView bannerView;

    /**
     * Eight views in the order the subclass casts them; textView3 and imageView are accepted but
     * not kept.
     */
    public ActivityPlayListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.brivono.music.app.widget.MusicPlayItemView musicPlayItemView
        , android.widget.TextView textView1
        , android.widget.TextView textView3
        , android.widget.ImageView imageView
        , com.brivono.music.app.widget.TopBar topBar
        , android.widget.TextView textView2
        , ads.banner.BannerView bannerView) {
        // The subclass passes 0, so ViewDataBinding tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.musicPlayItemView = musicPlayItemView;
        this.textView1 = textView1;
        this.topBar = topBar;
        this.textView2 = textView2;
        this.bannerView = bannerView;
    }

}
