/*
 * Base binding for a layout with no named views. The constructor passes its arguments straight to
 * ViewDataBinding and keeps nothing itself.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumnArtSelectLayoutBinding extends ViewDataBinding {

    public DialogAlbumnArtSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
