/*
 * Declares the binding type for the options dialog layout: a cancel button, a container that
 * receives option rows, and a nullable visible flag whose setter a concrete binding implements to
 * show or hide the cancel row.
 */
package com.framework.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOptionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout optionContainer;

  @Bindable
  public Boolean visible;

  public DialogOptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout optionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.optionContainer = optionContainer;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
