package com.brivono.music.app.ui.play.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.player.launcher.MusicPlayer;
import app.canvas.listener.ViewHolderCallback;
import app.music.config.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.PlaySongQueueAdapter;
import com.brivono.music.app.databinding.DialogPlaySongListBinding;
import com.brivono.music.app.widget.itemtouch.helper.SimpleItemTouchHelperCallback;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.playback.PlaybackStage;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import strings.codec.StringDecoder;

import java.util.List;
import java.util.Map;

public class PlayingSongBottomDialog extends BottomSheetDialog implements ViewHolderCallback, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, OnPlayerEventListener, DialogInterface.OnDismissListener {

    public ItemTouchHelper itemTouchHelper;
    public DialogPlaySongListBinding binding;
    public PlaySongQueueAdapter queueAdapter;

    public PlayingSongBottomDialog(@NonNull Context context) {
        super(context);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_play_song_list, null);
        binding = DataBindingUtil.bind(dialogView);
        setContentView(binding.getRoot());
    }

    public static PlaySongQueueAdapter getQueueAdapter(PlayingSongBottomDialog dialog) {
        return dialog.queueAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        queueAdapter = new PlaySongQueueAdapter(this);
        queueAdapter.setOnItemChildClickListener(this);
        queueAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(queueAdapter);

        initData();
        // 拖拽排序的 ItemTouchHelper，拖拽结束后把新顺序同步到播放队列
        ItemTouchHelper.Callback itemTouchHelperCallback = new SimpleItemTouchHelperCallback(queueAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    try {
                        if (LocationMusicApplication.playing.getValue()) {
                            MusicPlayer.ensureInit();
                            String playId = MusicPlayer.control().getNowPlayingSongId();
                            MusicPlayer.ensureInit();
                            boolean playing = MusicPlayer.control().isPlaying();
                            List<SongInfo> songInfoList = getQueueAdapter(PlayingSongBottomDialog.this).getData();
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().clearPlayList();
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().updatePlayList(songInfoList);
                            if (playing) {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().playMusicById(playId);
                            } else {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().playMusicById(playId);
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().pauseMusic();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }
        };
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        setOnDismissListener(this);
    }

    private void initData() {
        if (LocationMusicApplication.playing.getValue()) {
            List<SongInfo> songInfoList;
            MusicPlayer.ensureInit();
            songInfoList = MusicPlayer.control().getPlayList();
            MusicPlayer.ensureInit();
            String currentSongId = MusicPlayer.control().getNowPlayingSongId();

            MusicPlayer.ensureInit();
            MusicPlayer.control().addPlayerEventListener(this);
            if (currentSongId.contains(AppConfig.songIdSeparator)) {
                currentSongId = currentSongId.split(AppConfig.songIdSeparator)[0];
            }
            for (SongInfo songInfo : songInfoList) {
                String songId;
                songId = songInfo.getSongId();
                if (songId.contains(AppConfig.songIdSeparator)) {
                    songId = songId.split(AppConfig.songIdSeparator)[0];
                }
                Map<String, String> extraMap = (Map<String, String>) songInfo.getObjectValue();
                extraMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (TextUtils.equals(songId, currentSongId)) {
                    extraMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
            queueAdapter.setNewData(songInfoList);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LocationMusicApplication.playing.getValue()) {
            MusicPlayer.ensureInit();
            MusicPlayer.control().removePlayerEventListener(this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo songInfo = (SongInfo) adapter.getItem(position);
        if (LocationMusicApplication.playing.getValue()) {
            MusicPlayer.ensureInit();
            String songId = MusicPlayer.control().getNowPlayingSongId();
            if (!TextUtils.equals(songInfo.getSongId(), songId)) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().removeSongInfo(songInfo.getSongId());
                adapter.remove(position);
            }
        }
    }

    @Override
    public void onViewHolderSelected(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (-1 != position) {
            String songId = ((SongInfo) adapter.getItem(position)).getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                songId = songId.split(AppConfig.songIdSeparator)[0];
            }
            queueAdapter.highlightSong(songId);
            if (LocationMusicApplication.playing.getValue()) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().playMusicByIndex(position);
            }
        }
    }

    @Override
    public void onPlaybackStageChange(PlaybackStage event) {
        if (TextUtils.equals(event.getStage(), StringDecoder.decode("", ""))) {
            String songId = event.getSongInfo().getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                songId = songId.split(AppConfig.songIdSeparator)[0];
            }
            String finalSongId = songId;
            if (binding.recyclerView.isComputingLayout()) {
                binding.recyclerView.post(() -> queueAdapter.highlightSong(finalSongId));
            } else {
                queueAdapter.highlightSong(finalSongId);
            }
        }
    }
}
