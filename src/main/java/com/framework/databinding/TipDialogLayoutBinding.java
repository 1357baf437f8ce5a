/*
 * Declares the binding type for the tip dialog layout, built from a binding component, the root
 * view and a content text view.
 */
package com.framework.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipDialogLayoutBinding extends ViewDataBinding {
  public TipDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
