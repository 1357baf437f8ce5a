/*
 * Gives dialog fragments a fixed setup order: onCreateView fills the binding field, onViewCreated
 * then calls initView and initData, and each onStart resizes the window, clears its background,
 * optionally pins it to the bottom with a slide style, and calls onShown last. Showing is skipped
 * once the fragment manager has saved its state.
 */
package com.framework.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;

import com.framework.R;

/**
 * Dialog fragment that inflates its layout through data binding and sizes its window in onStart.
 * Subclasses supply the layout, and set themselves up in initView/initData (once the view exists)
 * or in onShown (on every start).
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {
    public T binding;
    public boolean bottomAligned;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog's content is set, which
        // happens after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is null until this runs, so subclasses may use it in onViewCreated only
        // after calling super; attachToParent is false because the fragment adds the root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getDialogWidth();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);

        // Fully transparent white background
        int color = Color.WHITE & 0xffffff;
        Drawable drawable = new ColorDrawable(color);
        dialogWindow.setBackgroundDrawable(drawable);

        // bottomAligned must be set before onStart reaches this check; BottomDialog sets it at the
        // top of its own onStart.
        if (bottomAligned) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.hand_popupwindow_anim_style);
        }

        onShown();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void setBottomAligned(boolean bottomAligned) {
        this.bottomAligned = bottomAligned;
    }

    public int getDialogWidth() {
        // Dividing before multiplying drops the remainder: a 1080-pixel screen gives 108 * 8 =
        // 864, and a 1085-pixel screen also gives 864.
        return (ScreenUtils.getScreenWidth() / 10) * 8;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing after the manager saved its state would throw an IllegalStateException, so
        // the call is dropped instead, and the caller gets no signal that nothing was shown.
        if (canShow(manager)) super.show(manager, tag);
    }

    public boolean canShow(FragmentManager manager) {
        return !manager.isStateSaved();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void onShown() {
    }
}
