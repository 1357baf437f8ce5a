/*
 * Declares the binding type for one option row, whose only exposed view is the text that shows an
 * option's value and takes its clicks.
 */
package com.framework.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  public ItemOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }
}
