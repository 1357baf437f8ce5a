/*
 * Holds the cover image, name text and count text of one album row as final fields set once by the
 * constructor.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that the code reads. */
public abstract class ItemAlbumsListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView coverImage;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView countText;

    /**
     * The three views arrive as cover, name and count, the same order as their slots 1 to 3 in the
     * subclass.
     */
    public ItemAlbumsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.TextView nameText
        , android.widget.TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.countText = countText;
    }
}
