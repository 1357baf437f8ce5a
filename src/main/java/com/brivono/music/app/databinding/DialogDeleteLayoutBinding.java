/*
 * Exposes a single TextView, messageText, which is set once in the constructor and final
 * afterward. DialogDeleteLayoutBindingImpl supplies it from slot 1 of its bindings array.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that the code reads. */
public abstract class DialogDeleteLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageText;

    public DialogDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
