/*
 * Holds typed references to the EditTexts nameEdit, singerEdit and albumEdit and to genreSpinner,
 * a Spinner. The constructor stores each in a final field. DialogEditMusicInfoLayoutBindingImpl
 * fills them from slots 1 to 4 of its bindings array.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that the code reads. */
public abstract class DialogEditMusicInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText nameEdit;

    @NonNull
    public final android.widget.EditText singerEdit;

    @NonNull
    public final android.widget.EditText albumEdit;

    @NonNull
    public final android.widget.Spinner genreSpinner;

    /**
     * The three EditTexts come before the Spinner, matching the order of the casts in the
     * subclass. Swapping two EditText parameters would compile but put views in the wrong fields.
     */
    public DialogEditMusicInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nameEdit
        , android.widget.EditText singerEdit
        , android.widget.EditText albumEdit
        , android.widget.Spinner genreSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.singerEdit = singerEdit;
        this.albumEdit = albumEdit;
        this.genreSpinner = genreSpinner;
    }
}
