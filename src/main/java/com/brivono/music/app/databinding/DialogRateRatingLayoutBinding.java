/*
 * Holds the TextViews closeButton and okButton, which a subclass finds and passes in as final
 * public fields.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRateRatingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView okButton;

    /**
     * The order is closeButton then okButton, matching slots 1 and 2 in the subclass.
     */
    public DialogRateRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closeButton
        , android.widget.TextView okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
    }
}
