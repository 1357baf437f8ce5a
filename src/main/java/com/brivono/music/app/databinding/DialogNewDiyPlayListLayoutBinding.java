/*
 * Keeps one view, the EditText nameEdit, which the constructor stores after forwarding its first
 * three arguments to ViewDataBinding. DialogNewDiyPlayListLayoutBindingImpl passes it from slot 1.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the new-playlist dialog: the name field.
 */
public abstract class DialogNewDiyPlayListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText nameEdit;

    public DialogNewDiyPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
    }
}
