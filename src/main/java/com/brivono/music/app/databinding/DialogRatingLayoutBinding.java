/*
 * Holds four views, a CardView, two TextViews and a BaseRatingBar, which a subclass finds in the
 * inflated layout and passes in as final public fields.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRatingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final com.willy.ratingbar.BaseRatingBar ratingbar;

    @NonNull
    public final android.widget.TextView textView4;

    /**
     * The parameters follow slot order 1 to 4 in the subclass: card, textView2, ratingbar,
     * textView4.
     */
    public DialogRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView textView2
        , com.willy.ratingbar.BaseRatingBar ratingbar
        , android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.textView2 = textView2;
        this.ratingbar = ratingbar;
        this.textView4 = textView4;
    }
}
