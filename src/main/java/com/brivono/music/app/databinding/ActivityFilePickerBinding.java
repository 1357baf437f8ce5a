/*
 * Holds the file picker's container, back image and file list, each stored once by the generated
 * subclass.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFilePickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileList;

    /**
     * The container comes before the back image here, unlike the field order; the subclass passes
     * slots 0, 1 and 2 in this order, with the root container in slot 0.
     */
    public ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView backImage
        , androidx.recyclerview.widget.RecyclerView fileList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.fileList = fileList;
    }

}
