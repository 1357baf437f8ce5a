/*
 * Shows a message with a single confirm action, and the static isShowing flag blocks show calls on
 * any instance until onDismiss clears it. The window ignores Back, the outer layout is clipped to
 * rounded corners, and confirming runs the listener, then dismisses. message and confirmListener
 * must be set before the view is created.
 */
package com.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import com.framework.R;
import com.framework.databinding.DialogTokenLayoutBinding;

public class TokenDialog extends BaseDialog<DialogTokenLayoutBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_token_layout;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base onCreateDialog is not called, so the no-title request is repeated here on the
        // back-blocking dialog.
        BackBlockingDialog dialog = new BackBlockingDialog(getActivity(), getTheme());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    public View.OnClickListener confirmListener;
    public static boolean isShowing;
    public String message;

    @Override
    public void onShown() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message and the confirm action are not saved with the dialog, so one recreated from
        // saved state closes itself instead of showing an empty message with no action.
        if (savedInstanceState != null) dismissAllowingStateLoss();
        binding.outerLayout.setClipToOutline(true);
        binding.outerLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Corners use a 7 dp radius converted to pixels, and the outline spans the view's
                // measured width and height.
                int dp = SizeUtils.dp2px(7.0F);
                outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), dp);
            }
        });
        binding.confirmText.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(v);
            dismissAllowingStateLoss();
        });
        // A null message leaves the text empty.
        binding.messageText.setText(message);
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isShowing) return;
        super.show(manager, tag);
        // The flag records whether the show went ahead: canShow is still true after a normal show,
        // but false when the manager's state was saved and the show was dropped.
        isShowing = canShow(manager);
    }

    public class BackBlockingDialog extends Dialog {
        public BackBlockingDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        // Back press is ignored so the dialog can only be closed by confirming
        @Override
        public void onBackPressed() {

        }
    }
}
