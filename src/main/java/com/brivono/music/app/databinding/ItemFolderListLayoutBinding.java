/*
 * Keeps one folder row's four views in final fields set once by the constructor.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one folder row: icon, name, song count and the more button (actionView).
 */
public abstract class ItemFolderListLayoutBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View actionView;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Parameters go action, count, icon, name, and the subclass passes its slots in that order.
     */
    public ItemFolderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View actionView
        , android.widget.TextView countText
        , android.widget.ImageView iconImage
        , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.countText = countText;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
