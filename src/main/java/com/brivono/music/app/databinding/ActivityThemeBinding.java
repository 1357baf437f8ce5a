/*
 * Holds typed references to an ImageView, a TopBar and a RecyclerView of one layout.
 * ActivityThemeBindingImpl supplies them from slots 1 to 3 of its bindings array, in the parameter
 * order below.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityThemeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView themeImage;

    @NonNull
    public final com.brivono.music.app.widget.TopBar titleBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * themeImage comes first, then titleBar, then recyclerView. A caller passing views in another
     * order would get a cast mismatch in the subclass or views in the wrong fields.
     */
    public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView themeImage
        , com.brivono.music.app.widget.TopBar titleBar
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeImage = themeImage;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }
}
