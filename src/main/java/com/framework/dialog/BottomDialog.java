/*
 * Makes BaseDialog full width and bottom aligned, setting the flag before the base onStart reads
 * it.
 */
package com.framework.dialog;

import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

public abstract class BottomDialog<T extends ViewDataBinding> extends BaseDialog<T> {

    @Override
    public void onStart() {
        setBottomAligned(true);
        super.onStart();
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
