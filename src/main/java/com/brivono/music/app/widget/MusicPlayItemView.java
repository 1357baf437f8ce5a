package com.brivono.music.app.widget;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.music.util.ImageLoader;
import app.music.util.MusicLibrary;
import app.music.util.UriConstants;
import analytics.events.EventReporter;
import app.music.config.AppConfig;
import app.ui.player.launcher.MusicPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.databinding.ItemMusicPlayLayoutBinding;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.play.activity.PlayingSongBottomDialog;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.playback.PlaybackStage;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;
import java.util.Map;

import strings.codec.StringDecoder;

public class MusicPlayItemView extends FrameLayout {

    public ItemMusicPlayLayoutBinding binding;
    public TimerTaskManager timerTaskManager = new TimerTaskManager();   //进度条计时器
    public AppCompatActivity activity;

    public SongInfo currentSong = null;
    public boolean hasNotified = false;

    public Runnable updateTask = this::updateProgress;

    public MusicPlayItemView(@NonNull Context context) {
        this(context, null);
    }

    public MusicPlayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_music_play_layout, null, false);
        addView(rootView);
        ViewInject.init(rootView, this);

        binding = DataBindingUtil.bind(rootView);
        activity = (AppCompatActivity) context;

        timerTaskManager.bindLifecycle(activity.getLifecycle());
        timerTaskManager.setUpdateProgressTask(updateTask);

        try {
            if (LocationMusicApplication.playing.getValue()) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().addPlayerEventListener(playerEventListener);

                MusicPlayer.ensureInit();
                MusicPlayer.control().playbackState().observe(activity, songObserver);

            } else {

                LocationMusicApplication.playing.observe(activity, aBoolean -> {
                    if (aBoolean) {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().addPlayerEventListener(playerEventListener);

                        MusicPlayer.ensureInit();
                        MusicPlayer.control().playbackState().observe(activity, songObserver);

                    }
                });


                LocationMusicApplication.getInstance().initPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public OnPlayerEventListener playerEventListener = event -> {
        if (TextUtils.equals(event.getStage(), StringDecoder.decode("", ""))) {

            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.stopToUpdateProgress();
        }
    };

    public Observer<PlaybackStage> songObserver = event -> {
        String action = event.getStage();
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fl);
            timerTaskManager.startToUpdateProgress();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", "")) || TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.stopToUpdateProgress();
            updateProgress();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.stopToUpdateProgress();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fl);
            timerTaskManager.stopToUpdateProgress();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            event.getSongInfo();
            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.stopToUpdateProgress();
        }
    };

    public void updateProgress() {
        try {
            if (LocationMusicApplication.playing.getValue()) {

                MusicPlayer.ensureInit();

                long progress = MusicPlayer.control().getPlayingPosition();
                MusicPlayer.ensureInit();
                long duration = MusicPlayer.control().getDuration();

                if (binding.progressBar.getMax() != duration) {
                    binding.progressBar.setMax((int) duration);
                }

                binding.progressBar.setProgress((int) progress);
                binding.tvTime.setText(MusicLibrary.formatDuration(progress));

                MusicPlayer.ensureInit();
                SongInfo currentSongInfo = MusicPlayer.control().getNowPlayingSongInfo();

                if (currentSongInfo != null) {

                    String songTitle = currentSongInfo.getSongName();
                    binding.tvSongName.setText(songTitle);

                    String songCoverUrl = currentSongInfo.getSongCover();
                    if (!TextUtils.isEmpty(songCoverUrl) && songCoverUrl.contains(StringDecoder.decode("", ""))) {
                        ImageLoader.loadImage(binding.ivCover, songCoverUrl);
                    } else {

                        Map<String, String> songInfoExtras = (Map<String, String>) currentSongInfo.getObjectValue();
                        if (songInfoExtras != null) {

                            String albumID = songInfoExtras.get(StringDecoder.decode("", ""));

                            try {
                                if (!TextUtils.isEmpty(albumID)) {
                                    long albumIDl = Long.parseLong(albumID);
                                    Uri uri = ContentUris.withAppendedId(UriConstants.contentUri, albumIDl);

                                    // load the album art, falling back to the cover url when it fails
                                    Glide.with(binding.ivCover)
                                            .load(uri)
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    binding.ivCover.setImageDrawable(resource);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    ImageLoader.loadImage(binding.ivCover, songCoverUrl);
                                                }
                                            });

                                } else {
                                    ImageLoader.loadImage(binding.ivCover, songCoverUrl);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    if (currentSong != currentSongInfo) {
                        currentSong = currentSongInfo;
                        hasNotified = false;
                    }
                    // notify once per song after a third of it has been played
                    if (progress > duration / 3 && !hasNotified && updateListener != null) {
                        updateListener.onSongChanged(currentSongInfo);
                        hasNotified = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @MultiClick
    @OnClick({R.id.l5, R.id.it, R.id.iv, R.id.fl, R.id.jy, R.id.oc})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.it) {
            try {
                Intent intent = new Intent(activity, MusicPlayActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, binding.ivCover, getResources().getString(R.string.e1));
                    Bundle bundle = activityOptionsCompat.toBundle();
                    activity.startActivity(intent, bundle);
                } else {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (id == R.id.jy) {
            try {
                MusicPlayer.ensureInit();
                if (MusicPlayer.control().isPlaying()) {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().pauseMusic();
                    binding.ivPlayPause.setImageResource(R.drawable.fm);

                    EventReporter.reportMiniPlayerPaused();
                } else {

                    if (1 == AppConfig.defaultPlayMode) {

                        MusicPlayer.ensureInit();
                        String currentPlayId = MusicPlayer.control().getNowPlayingSongId();     //获取当前播放歌曲的id

                        MusicPlayer.ensureInit();
                        List<SongInfo> songList = MusicPlayer.control().getPlayList();

                        // the current song is the last one of the list: start again from the first
                        if (TextUtils.equals(currentPlayId, songList.get(songList.size() - 1).getSongId())) {
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().playMusicByIndex(0);
                        }
                    }

                    MusicPlayer.ensureInit();
                    MusicPlayer.control().restoreMusic();
                    binding.ivPlayPause.setImageResource(R.drawable.fl);

                    EventReporter.reportMiniPlayerResumed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (id == R.id.iv) {

            EventReporter.reportPlayQueueOpened(StringDecoder.decode("", ""));

            new PlayingSongBottomDialog(activity).show();

        }
    }

    public OnSongChangeListener updateListener;

    public void setUpdateListener(OnSongChangeListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface OnSongChangeListener {
        void onSongChanged(SongInfo info);
    }

    public void openPlayActivity(boolean isPlayingTask) {
        try {
            Intent intent = new Intent(activity, MusicPlayActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), isPlayingTask);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, binding.ivCover, getResources().getString(R.string.e1));
                Bundle bundle = activityOptionsCompat.toBundle();
                activity.startActivity(intent, bundle);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void unregisterListener() {
        timerTaskManager.removeUpdateProgressTask();

        try {
            if (LocationMusicApplication.playing.getValue()) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().removePlayerEventListener(playerEventListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetViews() {
        binding.ivCover.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.cl)));
        binding.tvSongName.setText("");
        binding.tvTime.setText(StringDecoder.decode("", ""));
    }

}
