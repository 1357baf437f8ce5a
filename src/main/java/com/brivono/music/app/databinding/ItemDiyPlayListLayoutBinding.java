/*
 * Keeps the four views of one playlist row in final fields assigned once in the constructor, so
 * callers set them without view lookups.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one playlist row: cover, name, song count and the mark of the Favourites entry.
 */
public abstract class ItemDiyPlayListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final android.view.View markView;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Parameters run count, cover, mark, name, which differs from the slot order in the subclass,
     * so each argument there picks its slot by index.
     */
    public ItemDiyPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countText
        , android.widget.ImageView coverImage
        , android.view.View markView
        , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.coverImage = coverImage;
        this.markView = markView;
        this.nameText = nameText;
    }
}
