package com.brivono.music.app.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.framework.dialog.BaseDialog;
import com.brivono.music.app.adapter.AddToPlayListAdapter;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.databinding.DialogAddToPlayListLayoutBinding;
import com.brivono.music.app.ui.playlist.viewmodel.PlayListViewModel;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

public class AddToPlayListDialog extends BaseDialog<DialogAddToPlayListLayoutBinding> implements BaseQuickAdapter.OnItemClickListener {

    public int playListId = -1;

    public PlayListViewModel viewModel;

    public List<PlayListInfo> playLists = new ArrayList<>();

    public AddToPlayListDialog(int playListId) {
        this.playListId = playListId;
    }

    public AddToPlayListDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_to_play_list_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id = ((PlayListInfo) baseQuickAdapter.getItem(position)).getId();
        if (id != -1) {
            this.viewModel.addSongToPlaylist(id, this.playListId);
            dismiss();
            return;
        }
        // The entry with id -1 opens the dialog for creating a new play list
        NewDiyPlayListDialog newDiyPlayListDialog = new NewDiyPlayListDialog();
        newDiyPlayListDialog.setListener(newPlayListId -> {
            int intValue = Integer.valueOf(newPlayListId);
            this.viewModel.addSongToPlaylist(intValue, this.playListId);
            RxBus.get().post(StringDecoder.decode("", ""), "");
        });
        newDiyPlayListDialog.show(getParentFragmentManager(), NewDiyPlayListDialog.class.getName());
        dismiss();
    }

    @Override
    public void onShown() {
        this.viewModel = new PlayListViewModel();
        this.viewModel.init(getContext());
        this.binding.playlistRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        final AddToPlayListAdapter addToPlayListAdapter = new AddToPlayListAdapter();
        this.binding.playlistRecycler.setAdapter(addToPlayListAdapter);
        addToPlayListAdapter.setOnItemClickListener(this);
        addToPlayListAdapter.setNewData(this.playLists);
        this.viewModel.playlistsWithAllEntry.observe(this, list -> {
            this.playLists.clear();
            this.playLists.addAll(list);
            addToPlayListAdapter.setNewData(this.playLists);
            addToPlayListAdapter.notifyDataSetChanged();
        });
        this.viewModel.loadPlaylists();
    }
}
