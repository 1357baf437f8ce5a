/*
 * Holds the name text and selection mark image of one language row as final fields set once by the
 * constructor.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageSupportListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView selectedMark;

    /**
     * Name first and mark second, matching slots 1 and 2 in the subclass.
     */
    public ItemLanguageSupportListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.ImageView selectedMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.selectedMark = selectedMark;
    }
}
