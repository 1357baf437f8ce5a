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

import aq.L5oIeauoH.iEJ0F6R7z.ziWjr.Sbr_2;
import aq.L5oIeauoH.iEJ0F6R7z.xR_2;
import aq.aq.iEJ0F6R7z.JLLf.ziWjr._cRfCpjqm_2;
import app.music.util.ImageLoader;
import app.music.util.MusicLibrary;
import app.music.util.UriConstants;
import analytics.events.EventReporter;
import app.music.config.AppConfig;
import com.music.player.core.playback.control.launcher.PlayerLauncher;

import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.databinding.ItemMusicPlayLayoutBinding;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.play.activity.PlayingSongBottomDialog;
import com.lzx.starrysky.SongInfo;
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

        View rootView = LayoutInflater.from(context).inflate(R.layout.bx, null, false);
        addView(rootView);
        ViewInject.init(rootView, this);

        binding = DataBindingUtil.bind(rootView);
        activity = (AppCompatActivity) context;

        timerTaskManager.iEJ0F6R7z(activity.getLifecycle());
        timerTaskManager.iEJ0F6R7z(updateTask);

        try {
            if (LocationMusicApplication.playing.getValue()) {
                PlayerLauncher.init();
                PlayerLauncher.getPlayer().addPlayerEventListener(playerEventListener);

                PlayerLauncher.init();
                PlayerLauncher.getPlayer().xxdGd().observe(activity, songObserver);

            } else {

                LocationMusicApplication.playing.observe(activity, aBoolean -> {
                    if (aBoolean) {
                        PlayerLauncher.init();
                        PlayerLauncher.getPlayer().addPlayerEventListener(playerEventListener);

                        PlayerLauncher.init();
                        PlayerLauncher.getPlayer().xxdGd().observe(activity, songObserver);

                    }
                });


                LocationMusicApplication.getInstance().initPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public xR_2 playerEventListener = event -> {
        if (TextUtils.equals(event.xR(), StringDecoder.decode("", ""))) {

            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.aq();
        }
    };

    public Observer<Sbr_2> songObserver = event -> {
        String action = event.xR();
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fl);
            timerTaskManager.xR();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", "")) || TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.aq();
            updateProgress();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.aq();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            binding.ivPlayPause.setImageResource(R.drawable.fl);
            timerTaskManager.aq();
        }
        if (TextUtils.equals(action, StringDecoder.decode("", ""))) {
            event.iEJ0F6R7z();
            binding.ivPlayPause.setImageResource(R.drawable.fm);
            timerTaskManager.aq();
        }
    };

    public void updateProgress() {
        try {
            if (LocationMusicApplication.playing.getValue()) {

                PlayerLauncher.init();

                long progress = PlayerLauncher.getPlayer().gV();
                PlayerLauncher.init();
                long duration = PlayerLauncher.getPlayer().c3dnqcHCG                   ();

                if (binding.progressBar.getMax() != duration) {
                    binding.progressBar.setMax((int) duration);
                }

                binding.progressBar.setProgress((int) progress);
                binding.tvTime.setText(MusicLibrary.formatDuration(progress));

                PlayerLauncher.init();
                SongInfo currentSongInfo = PlayerLauncher.getPlayer().znoxCGe();

                if (currentSongInfo != null) {

                    String songTitle = currentSongInfo.Sbr();
                    binding.tvSongName.setText(songTitle);

                    String songCoverUrl = currentSongInfo.sz2tDRGL();
                    if (!TextUtils.isEmpty(songCoverUrl) && songCoverUrl.contains(StringDecoder.decode("", ""))) {
                        ImageLoader.loadImage(binding.ivCover, songCoverUrl);
                    } else {

                        Map<String, String> songInfoExtras = (Map<String, String>) currentSongInfo.L5oIeauoH();
                        if (songInfoExtras != null) {

                            String albumID = songInfoExtras.get(StringDecoder.decode("", ""));

                            try {
                                if (!TextUtils.isEmpty(albumID)) {
                                    long albumIDl = Long.parseLong(albumID);
                                    Uri uri = ContentUris.withAppendedId(UriConstants.contentUri, albumIDl);

                                    // load the album art, falling back to the cover url when it fails
                                    aq.aq.iEJ0F6R7z.xR_2.iEJ0F6R7z(binding.ivCover)
                                            .iEJ0F6R7z(uri)
                                            .iEJ0F6R7z(new _cRfCpjqm_2<Drawable>() {
                                                @Override
                                                public void iEJ0F6R7z(@NonNull Drawable resource, @Nullable aq.aq.iEJ0F6R7z.JLLf.L5oIeauoH.xR_2<? super Drawable> transition) {
                                                    binding.ivCover.setImageDrawable(resource);
                                                }

                                                @Override
                                                public void iEJ0F6R7z(@Nullable Drawable errorDrawable) {
                                                    super.iEJ0F6R7z(errorDrawable);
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
                    // notify once per song after a third of it has been played
                    if (progress > duration / 3 && !hasNotified && updateListener != null) {
                        updateListener.onSongChanged(currentSongInfo);
                        hasNotified = true;
                    }
                    if (currentSong != currentSongInfo) {
                        currentSong = currentSongInfo;
                        hasNotified = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @MultiClick
    @OnClick({2131296694, 2131296608, 2131296610, 2131296489, 2131296650, 2131296813})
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
                PlayerLauncher.init();
                if (PlayerLauncher.getPlayer().XuE4ZV7f()) {
                    PlayerLauncher.init();
                    PlayerLauncher.getPlayer().Sbr();
                    binding.ivPlayPause.setImageResource(R.drawable.fm);

                    EventReporter.reportPlainEvent14();
                } else {

                    if (1 == AppConfig.defaultPlayMode) {

                        PlayerLauncher.init();
                        String currentPlayId = PlayerLauncher.getPlayer().ziWjr();     //获取当前播放歌曲的id

                        PlayerLauncher.init();
                        List<SongInfo> songList = PlayerLauncher.getPlayer().T9();

                        // the current song is the last one of the list: start again from the first
                        if (TextUtils.equals(currentPlayId, songList.get(songList.size() - 1)._cRfCpjqm())) {
                            PlayerLauncher.init();
                            PlayerLauncher.getPlayer().iEJ0F6R7z(0);
                        }
                    }

                    PlayerLauncher.init();
                    PlayerLauncher.getPlayer().JLLf();
                    binding.ivPlayPause.setImageResource(R.drawable.fl);

                    EventReporter.reportPlainEvent16();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (id == R.id.iv) {

            EventReporter.reportValueEvent6(StringDecoder.decode("", ""));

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
        timerTaskManager.iEJ0F6R7z();

        try {
            if (LocationMusicApplication.playing.getValue()) {
                PlayerLauncher.init();
                PlayerLauncher.getPlayer().removePlayerEventListener(playerEventListener);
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
