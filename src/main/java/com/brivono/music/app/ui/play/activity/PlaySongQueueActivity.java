package com.brivono.music.app.ui.play.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.player.event.PlayerEvent;
import app.core.base.common.player.control.launcher.PlayerLauncher;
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
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;
import java.util.Map;

import strings.codec.StringDecoder;

public class PlaySongQueueActivity extends BaseActivity<ActivityPlaySongListBinding, BaseViewModel> implements ViewHolderCallback, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    public ItemTouchHelper itemTouchHelper;
    public PlaySongQueueAdapter songQueueAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo songInfo = (SongInfo) adapter.getItem(position);
        String songUrl = songInfo._cRfCpjqm();
        if (songUrl.contains(AppConfig.tempFilePrefix)) {
            String[] splitName = songUrl.split(AppConfig.tempFilePrefix);
            songUrl = splitName[0];
        }
        songQueueAdapter.filterByName(songUrl);
        try {
            if (LocationMusicApplication.playing.getValue()){
                PlayerLauncher.ensureInitialized();
                PlayerLauncher.getPlayer().playAt(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.rvQueue.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvQueue.setLayoutManager(linearLayoutManager);
        songQueueAdapter = new PlaySongQueueAdapter(this);
        songQueueAdapter.setOnItemChildClickListener(this);
        songQueueAdapter.setOnItemClickListener(this);
        binding.rvQueue.setAdapter(songQueueAdapter);

        try {
            if (LocationMusicApplication.playing.getValue()){
                PlayerLauncher.ensureInitialized();
                List<SongInfo> playlist = PlayerLauncher.getPlayer().getPlaylist();

                String currentName;

                PlayerLauncher.ensureInitialized();
                String url = PlayerLauncher.getPlayer().getCurrentUrl();

                PlayerLauncher.ensureInitialized();
                PlayerLauncher.getPlayer().getSongChangeLiveData().observe(this, songChangeObserver);

                // Compare entries without the temporary-file suffix
                if (url.contains(AppConfig.tempFilePrefix)) {
                    String[] splitName = url.split(AppConfig.tempFilePrefix);
                    currentName = splitName[0];
                } else {
                    currentName = url;
                }

                for (SongInfo model: playlist){

                    String filePath = model._cRfCpjqm();
                    String songName;
                    if (filePath.contains(AppConfig.tempFilePrefix)) {
                        String[] splitName = filePath.split(AppConfig.tempFilePrefix);
                        songName = splitName[0];
                    } else {
                        songName = filePath;
                    }

                    ((Map)model.L5oIeauoH()).put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    if (TextUtils.equals(songName, currentName)){
                        ((Map)model.L5oIeauoH()).put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    }
                }

                songQueueAdapter.iEJ0F6R7z(playlist);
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
                            PlayerLauncher.ensureInitialized();
                            String playName = PlayerLauncher.getPlayer().getCurrentUrl();
                            PlayerLauncher.ensureInitialized();
                            boolean isShuffle = PlayerLauncher.getPlayer().isShuffleEnabled();
                            List<SongInfo> playList = getQueueAdapter(PlaySongQueueActivity.this).getData();
                            PlayerLauncher.ensureInitialized();
                            PlayerLauncher.getPlayer().clearPlaylist();
                            PlayerLauncher.ensureInitialized();
                            PlayerLauncher.getPlayer().setPlaylist(playList);
                            if (isShuffle) {
                                PlayerLauncher.ensureInitialized();
                                PlayerLauncher.getPlayer().playUrl(playName);
                            } else {
                                PlayerLauncher.ensureInitialized();
                                PlayerLauncher.getPlayer().playUrl(playName);
                                PlayerLauncher.ensureInitialized();
                                PlayerLauncher.getPlayer().resume();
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
        itemTouchHelper.attachToRecyclerView(binding.rvQueue);


        binding.rvQueue.post(() -> {

            if (LocationMusicApplication.playing.getValue()){
                PlayerLauncher.ensureInitialized();
                linearLayoutManager.scrollToPositionWithOffset(PlayerLauncher.getPlayer().getCurrentIndex(),0);
            }
        });
        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecoder.decode("", ""))){
            binding.titleBar.getIvLeft().setImageResource(R.drawable.hq);
        }

    }

    public static PlaySongQueueAdapter getQueueAdapter(PlaySongQueueActivity activity) {
        return activity.songQueueAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo model = (SongInfo) adapter.getItem(position);
        if (LocationMusicApplication.playing.getValue()) {

            PlayerLauncher.ensureInitialized();
            String currentUrl = PlayerLauncher.getPlayer().getCurrentUrl();
            if (!TextUtils.equals(model._cRfCpjqm(), currentUrl)) {
                PlayerLauncher.ensureInitialized();
                PlayerLauncher.getPlayer().setCurrentUrl(model._cRfCpjqm());
                adapter._cRfCpjqm(position);
            }
        }
    }

    @Override
    public void onViewHolderSelected(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);

    }

    public Observer songChangeObserver = (Observer<PlayerEvent>) event -> {
        if (TextUtils.equals(event.getAction(), StringDecoder.decode("", ""))){
            String songUrl = event.getSongInfo()._cRfCpjqm();
            if (songUrl.contains(AppConfig.tempFilePrefix)) {
                String[] splitName = songUrl.split(AppConfig.tempFilePrefix);
                songUrl = splitName[0];
            }
            songQueueAdapter.filterByName(songUrl);
        }

    };


}
