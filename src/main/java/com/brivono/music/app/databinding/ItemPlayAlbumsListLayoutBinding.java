/*
 * Keeps the icon, name and size views of one row in final fields, each assigned once when the
 * binding is built.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one playlist row with its cover, name and size.
 */
public abstract class ItemPlayAlbumsListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgIcon;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSize;

    /**
     * Icon, name and size arrive in the order of their slots 1 to 3 in the subclass.
     */
    public ItemPlayAlbumsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
