package com.brivono.music.app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.databinding.DialogDeleteLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class DeleteDialog extends BaseDialog<DialogDeleteLayoutBinding> {

    public OnDeleteConfirmListener listener;

    public String message = "";

    public DeleteDialog(String message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_layout;
    }

    @Override
    public void onShown() {
        this.binding.messageText.setText(this.message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewInject.init(getView(), this);
    }

    public void setListener(OnDeleteConfirmListener onDeleteConfirmListener) {
        this.listener = onDeleteConfirmListener;
    }

    @MultiClick
    @OnClick({R.id.cy, R.id.j_})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cy) {
            dismiss();
        } else if (id == R.id.j_) {
            if (this.listener != null) {
                this.listener.onConfirm();
            }
        }
    }

    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    public DeleteDialog() {
    }
}
