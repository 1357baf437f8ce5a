/*
 * Holds typed references to seven TextViews of the file-info dialog: name, singer, album,
 * duration, path, genre and comment. DialogFileInfoLayoutBindingImpl passes them from slots 1 to 7
 * of its bindings array. The constructor stores each in a final field, and callers read the fields
 * directly.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that the code reads. */
public abstract class DialogFileInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView singerText;

    @NonNull
    public final android.widget.TextView albumText;

    @NonNull
    public final android.widget.TextView durationText;

    @NonNull
    public final android.widget.TextView pathText;

    @NonNull
    public final android.widget.TextView genreText;

    @NonNull
    public final android.widget.TextView commentText;

    /**
     * All seven parameters share the type TextView, so the compiler cannot catch a reordering. The
     * order must stay nameText, singerText, albumText, durationText, pathText, genreText,
     * commentText to match the subclass.
     */
    public DialogFileInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView singerText
        , android.widget.TextView albumText
        , android.widget.TextView durationText
        , android.widget.TextView pathText
        , android.widget.TextView genreText
        , android.widget.TextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each view reference is fixed for the binding's lifetime.
        this.nameText = nameText;
        this.singerText = singerText;
        this.albumText = albumText;
        this.durationText = durationText;
        this.pathText = pathText;
        this.genreText = genreText;
        this.commentText = commentText;
    }
}
