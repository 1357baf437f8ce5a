/*
 * Stores the language list screen's recycler view, content frame and title bar, each set once from
 * the views that the generated subclass maps.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The theme background ImageView is accepted but not kept.
 */
public abstract class ActivityLanguageSupportListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.brivono.music.app.widget.FitsSystemFrameLayout contentLayout;

    @NonNull
    public final com.brivono.music.app.widget.TopBar titleBar;

    /**
     * The image view is the third parameter, so subclasses must pass four views in this order even
     * though only three are stored.
     */
    public ActivityLanguageSupportListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.brivono.music.app.widget.FitsSystemFrameLayout contentLayout
        , android.widget.ImageView imageView
        , com.brivono.music.app.widget.TopBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }
}
