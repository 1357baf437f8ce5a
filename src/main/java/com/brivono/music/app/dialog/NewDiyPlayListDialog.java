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
import com.brivono.music.app.databinding.DialogNewDiyPlayListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class NewDiyPlayListDialog extends BaseDialog<DialogNewDiyPlayListLayoutBinding> {

    public interface PlayListCreatedListener {
        void onPlayListCreated(String playListId);
    }

    public MusicDatabase playListStore;
    public PlayListCreatedListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_diy_play_list_layout;
    }

    @Override
    public void initData() {
        playListStore = MusicDatabase.getInstance();
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(binding.nameEdit);
        super.dismiss();
    }

    public void setListener(PlayListCreatedListener listener) {
        this.listener = listener;
    }

    @MultiClick
    @OnClick({R.id.cy, R.id.dy})
    public void onClick(android.view.View view) {
        int id = view.getId();
        if (id == R.id.cy) {
            dismiss();
        }
        if (id == R.id.dy) {
            String newPlaylistName = binding.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(newPlaylistName)) {
                Toast.makeText(getContext(), R.string.cb, Toast.LENGTH_SHORT).show();
                return;
            }
            long playListId = playListStore.insertPlayList(newPlaylistName);
            if (listener != null) {
                listener.onPlayListCreated("" + playListId);
            }
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.nameEdit.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInject.init(getView(), this);
    }
}
