/*
 * Declares the binding type for the token dialog layout, exposing the rounded outer container, the
 * message text and the confirm text that the dialog fills in and wires; it has no bindable
 * variables.
 */
package com.framework.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTokenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  public DialogTokenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outerLayout, TextView confirmText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.confirmText = confirmText;
    this.messageText = messageText;
  }
}
