/*
 * Gives callers typed access to a card and the text view inside a list item layout. The subclass
 * finds both views and hands them to the constructor, which stores them for the binding's
 * lifetime.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReverbValueListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardBackground;

    @NonNull
    public final android.widget.TextView textItem;

    public ItemReverbValueListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardBackground
        , android.widget.TextView textItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.textItem = textItem;
    }

}
