package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one row of the add-to-playlist dialog: the name and the mark of the new-playlist row.
 */
public abstract class ItemAddPlayListTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View markView;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * The root view is not among these fields. The Impl holds it separately as mboundView0.
     */
    public ItemAddPlayListTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View markView
        , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markView = markView;
        this.nameText = nameText;
    }
}
