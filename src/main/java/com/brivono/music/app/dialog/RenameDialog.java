package com.brivono.music.app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.db.MusicDatabase;

import com.blankj.utilcode.util.KeyboardUtils;
import com.framework.dialog.BaseDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.databinding.DialogRenameLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class RenameDialog extends BaseDialog<DialogRenameLayoutBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_layout;
    }

    public String initialName = "";
    public MusicDatabase renameManager;

    public RenameDialog(String initialName) {
        this.initialName = initialName;
    }

    public RenameDialog() {

    }

    @Override
    public void initView() {
        renameManager = MusicDatabase.getInstance();

    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(binding.dialogRenameEdt);
        super.dismiss();
    }

    @OnClick({R.id.cy, R.id.j_})
    @MultiClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cy) {
            dismiss();

        }
        if (id == R.id.j_) {
            String newName = binding.dialogRenameEdt.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                Toast.makeText(getContext(), R.string.cq, Toast.LENGTH_SHORT).show();
            } else {
                renameManager.updatePlayListName(newName, initialName);
                dismiss();
                if (listener != null) {
                    listener.onRenamed();
                }
            }
        }
    }


    public RenameListener listener;

    public interface RenameListener {
        void onRenamed();
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.dialogRenameEdt.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInject.init(getView(), this);
    }
}
