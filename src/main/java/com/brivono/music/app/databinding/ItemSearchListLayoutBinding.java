/*
 * Exposes a list and a name text view of an item layout as final fields. The constructor takes the
 * name first and the list second, so subclasses must pass them in that order.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.TextView tvName;

    public ItemSearchListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.list = list;
    }

}
