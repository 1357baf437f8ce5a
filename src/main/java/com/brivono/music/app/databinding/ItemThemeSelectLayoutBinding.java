/*
 * Holds a picture and two plain marker views from an inflated item layout as final fields, so
 * callers can change them without lookups. The constructor takes them in image, mark, indicator
 * order, which the subclass follows.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemeSelectLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView themeImage;

    @NonNull
    public final android.view.View selectedMark;

    @NonNull
    public final android.view.View selectedIndicator;

    public ItemThemeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView themeImage
        , android.view.View selectedMark
        , android.view.View selectedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeImage = themeImage;
        this.selectedMark = selectedMark;
        this.selectedIndicator = selectedIndicator;
    }
}
