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

import app.playback.event.PlayerEventListener;
import app.playback.event.model.PlayerEvent;
import app.music.core.base.player.control.launcher.PlayerLauncher;
import app.canvas.listener.ViewHolderCallback;
import app.music.config.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.PlaySongQueueAdapter;
import com.brivono.music.app.databinding.DialogPlaySongListBinding;
import com.brivono.music.app.widget.itemtouch.helper.SimpleItemTouchHelperCallback;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import strings.codec.StringDecoder;

import java.util.List;
import java.util.Map;

public class PlayingSongBottomDialog extends BottomSheetDialog implements ViewHolderCallback, BaseQuickAdapter.sz2tDRGL_2,
        BaseQuickAdapter.znoxCGe_2, PlayerEventListener, DialogInterface.OnDismissListener {

    public ItemTouchHelper itemTouchHelper;
    public DialogPlaySongListBinding binding;
    public PlaySongQueueAdapter queueAdapter;

    public PlayingSongBottomDialog(@NonNull Context context) {
        super(context);
        View dialogView = getLayoutInflater().inflate(R.layout.b_, null);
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
                            PlayerLauncher.init();
                            String playId = PlayerLauncher.getPlayer().getCurrentSongId();
                            PlayerLauncher.init();
                            boolean playing = PlayerLauncher.getPlayer().isPlaying();
                            List<SongInfo> songInfoList = getQueueAdapter(PlayingSongBottomDialog.this).getData();
                            PlayerLauncher.init();
                            PlayerLauncher.getPlayer().clearQueue();
                            PlayerLauncher.init();
                            PlayerLauncher.getPlayer().setQueue(songInfoList);
                            if (playing) {
                                PlayerLauncher.init();
                                PlayerLauncher.getPlayer().play(playId);
                            } else {
                                PlayerLauncher.init();
                                PlayerLauncher.getPlayer().play(playId);
                                PlayerLauncher.init();
                                PlayerLauncher.getPlayer().pause();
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
            PlayerLauncher.init();
            songInfoList = PlayerLauncher.getPlayer().getQueue();
            PlayerLauncher.init();
            String currentSongId = PlayerLauncher.getPlayer().getCurrentSongId();

            PlayerLauncher.init();
            PlayerLauncher.getPlayer().addPlayerEventListener(this);
            if (currentSongId.contains(AppConfig.tempFilePrefix)) {
                currentSongId = currentSongId.split(AppConfig.tempFilePrefix)[0];
            }
            for (SongInfo songInfo : songInfoList) {
                String songId;
                songId = songInfo._cRfCpjqm();
                if (songId.contains(AppConfig.tempFilePrefix)) {
                    songId = songId.split(AppConfig.tempFilePrefix)[0];
                }
                Map<String, String> extraMap = (Map<String, String>) songInfo.L5oIeauoH();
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
            PlayerLauncher.init();
            PlayerLauncher.getPlayer().removePlayerEventListener(this);
        }
    }

    @Override
    public void xR(BaseQuickAdapter adapter, View view, int position) {
        SongInfo songInfo = (SongInfo) adapter.getItem(position);
        if (LocationMusicApplication.playing.getValue()) {
            PlayerLauncher.init();
            String songId = PlayerLauncher.getPlayer().getCurrentSongId();
            if (!TextUtils.equals(songInfo._cRfCpjqm(), songId)) {
                PlayerLauncher.init();
                PlayerLauncher.getPlayer().playSong(songInfo._cRfCpjqm());
                adapter._cRfCpjqm(position);
            }
        }
    }

    @Override
    public void onViewHolderSelected(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void iEJ0F6R7z(BaseQuickAdapter adapter, View view, int position) {
        if (-1 != position) {
            String songId = ((SongInfo) adapter.getItem(position))._cRfCpjqm();
            if (songId.contains(AppConfig.tempFilePrefix)) {
                songId = songId.split(AppConfig.tempFilePrefix)[0];
            }
            String finalSongId = songId;
            queueAdapter.filterByName(finalSongId);
            if (LocationMusicApplication.playing.getValue()) {
                PlayerLauncher.init();
                PlayerLauncher.getPlayer().playIndex(position);
            }
        }
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
        if (TextUtils.equals(event.getEventType(), StringDecoder.decode("", ""))) {
            String songId = event.getSongInfo()._cRfCpjqm();
            if (songId.contains(AppConfig.tempFilePrefix)) {
                songId = songId.split(AppConfig.tempFilePrefix)[0];
            }
            String finalSongId = songId;
            if (binding.recyclerView.isComputingLayout()) {
                binding.recyclerView.post(() -> queueAdapter.filterByName(finalSongId));
            } else {
                queueAdapter.filterByName(finalSongId);
            }
        }
    }
}
