/*
 * Exposes the EditText that a subclass finds in the inflated layout; it is set once in the
 * constructor and never reassigned.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rename dialog: the name field.
 */
public abstract class DialogRenameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText dialogRenameEdt;

    /**
     * The subclass passes slot 1 of its bindings array as dialogRenameEdt.
     */
    public DialogRenameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText dialogRenameEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRenameEdt = dialogRenameEdt;
    }
}
