/*
 * Exposes eight views that a subclass finds in the inflated layout and hands to the constructor:
 * three FrameLayouts, each paired with an ImageView, plus a SwipeRefreshLayout and a RecyclerView.
 * Each is stored once in a final public field.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the playlists tab: three blurred sections (tiles, new-playlist button, list) and the list with its refresh.
 */
public abstract class FragmentPlayListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bottomBlurImage;

    @NonNull
    public final android.widget.FrameLayout bottomLayout;

    @NonNull
    public final android.widget.ImageView middleBlurImage;

    @NonNull
    public final android.widget.FrameLayout middleLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.ImageView topBlurImage;

    @NonNull
    public final android.widget.FrameLayout topLayout;

    /**
     * The parameters are in alphabetical order of field name, not layout order; the subclass fills
     * them from slots 6, 5, 4, 3, 8, 7, 2 and 1. Adding a view means keeping both orders in step.
     */
    public FragmentPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bottomBlurImage
        , android.widget.FrameLayout bottomLayout
        , android.widget.ImageView middleBlurImage
        , android.widget.FrameLayout middleLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.ImageView topBlurImage
        , android.widget.FrameLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBlurImage = bottomBlurImage;
        this.bottomLayout = bottomLayout;
        this.middleBlurImage = middleBlurImage;
        this.middleLayout = middleLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topBlurImage = topBlurImage;
        this.topLayout = topLayout;
    }
}
