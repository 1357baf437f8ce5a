package com.brivono.music.app.ui.play.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.player.launcher.MusicPlayer;
import app.canvas.listener.ViewHolderCallback;
import app.music.config.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.base.BaseViewModel;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.PlaySongQueueAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.databinding.ActivityPlaySongListBinding;
import com.brivono.music.app.widget.itemtouch.helper.SimpleItemTouchHelperCallback;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.playback.PlaybackStage;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;
import java.util.Map;

import strings.codec.StringDecoder;

public class PlaySongQueueActivity extends BaseActivity<ActivityPlaySongListBinding, BaseViewModel> implements ViewHolderCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    public ItemTouchHelper itemTouchHelper;
    public PlaySongQueueAdapter songQueueAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_play_song_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo songInfo = (SongInfo) adapter.getItem(position);
        String songId = songInfo.getSongId();
        if (songId.contains(AppConfig.songIdSeparator)) {
            String[] splitName = songId.split(AppConfig.songIdSeparator);
            songId = splitName[0];
        }
        songQueueAdapter.highlightSong(songId);
        try {
            if (LocationMusicApplication.playing.getValue()){
                MusicPlayer.ensureInit();
                MusicPlayer.control().playMusicByIndex(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        songQueueAdapter = new PlaySongQueueAdapter(this);
        songQueueAdapter.setOnItemChildClickListener(this);
        songQueueAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(songQueueAdapter);

        try {
            if (LocationMusicApplication.playing.getValue()){
                MusicPlayer.ensureInit();
                List<SongInfo> playlist = MusicPlayer.control().getPlayList();

                String currentName;

                MusicPlayer.ensureInit();
                String playingId = MusicPlayer.control().getNowPlayingSongId();

                MusicPlayer.ensureInit();
                MusicPlayer.control().playbackState().observe(this, songChangeObserver);

                // Compare entries without the temporary-file suffix
                if (playingId.contains(AppConfig.songIdSeparator)) {
                    String[] splitName = playingId.split(AppConfig.songIdSeparator);
                    currentName = splitName[0];
                } else {
                    currentName = playingId;
                }

                for (SongInfo model: playlist){

                    String filePath = model.getSongId();
                    String songName;
                    if (filePath.contains(AppConfig.songIdSeparator)) {
                        String[] splitName = filePath.split(AppConfig.songIdSeparator);
                        songName = splitName[0];
                    } else {
                        songName = filePath;
                    }

                    ((Map)model.getObjectValue()).put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    if (TextUtils.equals(songName, currentName)){
                        ((Map)model.getObjectValue()).put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    }
                }

                songQueueAdapter.setNewData(playlist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleItemTouchHelperCallback mCallback = new SimpleItemTouchHelperCallback(songQueueAdapter){

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE){
                    try {
                        if (LocationMusicApplication.playing.getValue()){
                            MusicPlayer.ensureInit();
                            String playingId = MusicPlayer.control().getNowPlayingSongId();
                            MusicPlayer.ensureInit();
                            boolean playing = MusicPlayer.control().isPlaying();
                            List<SongInfo> playList = getQueueAdapter(PlaySongQueueActivity.this).getData();
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().clearPlayList();
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().updatePlayList(playList);
                            if (playing) {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().playMusicById(playingId);
                            } else {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().playMusicById(playingId);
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
        itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);


        binding.recyclerView.post(() -> {

            if (LocationMusicApplication.playing.getValue()){
                MusicPlayer.ensureInit();
                linearLayoutManager.scrollToPositionWithOffset(MusicPlayer.control().getNowPlayingIndex(),0);
            }
        });
        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecoder.decode("", ""))){
            binding.topBar.getIvLeft().setImageResource(R.drawable.hq);
        }

    }

    public static PlaySongQueueAdapter getQueueAdapter(PlaySongQueueActivity activity) {
        return activity.songQueueAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo model = (SongInfo) adapter.getItem(position);
        if (LocationMusicApplication.playing.getValue()) {

            MusicPlayer.ensureInit();
            String playingId = MusicPlayer.control().getNowPlayingSongId();
            if (!TextUtils.equals(model.getSongId(), playingId)) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().removeSongInfo(model.getSongId());
                adapter.remove(position);
            }
        }
    }

    @Override
    public void onViewHolderSelected(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);

    }

    public Observer songChangeObserver = (Observer<PlaybackStage>) event -> {
        if (TextUtils.equals(event.getStage(), StringDecoder.decode("", ""))){
            String songId = event.getSongInfo().getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                String[] splitName = songId.split(AppConfig.songIdSeparator);
                songId = splitName[0];
            }
            songQueueAdapter.highlightSong(songId);
        }

    };


}
