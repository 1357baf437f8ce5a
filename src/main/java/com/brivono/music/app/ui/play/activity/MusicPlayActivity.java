package com.brivono.music.app.ui.play.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.music.crypto.StringDecryptor;
import app.bus.core.annotation.Subscribe;
import app.bus.core.annotation.Tag;
import app.image.request.ImageRequestBuilder;
import app.music.config.AppConfig;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.ui.player.cover.CoverImageTarget;
import app.music.core.base.ui.player.launcher.PlayerLauncher;
import app.music.util.ImageLoader;
import app.music.util.RingtoneSetter;
import app.music.util.UriConstants;
import app.playback.listener.PlayerEventListener;
import app.playback.listener.event.PlayerEvent;
import app.popup.core.BottomPopup;

import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.ChangeMusicInfoBean;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.ActivityMuiscPlayBinding;
import com.brivono.music.app.databinding.PopMorePlayListLayoutBinding;
import com.brivono.music.app.dialog.AddToPlayListDialog;
import com.brivono.music.app.dialog.AlbumArtSelectDialog;
import com.brivono.music.app.dialog.FileInfoDialog;
import com.brivono.music.app.dialog.RatingDialog;
import com.brivono.music.app.dialog.SleepTimerDialog;
import com.brivono.music.app.ui.play.viewmodel.MusicPlayViewModel;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import strings.codec.StringDecoder;

public class MusicPlayActivity extends BaseActivity<ActivityMuiscPlayBinding, MusicPlayViewModel> {

    public static final String EXTRA_PLAY_LIST = StringDecoder.decode("", "");
    public static final String EXTRA_PLAY_POSITION = StringDecoder.decode("", "");

    public String currentSongPath = "";
    public BottomPopup morePopup;
    public PopMorePlayListLayoutBinding popMoreBinding;
    public TimerTaskManager timerTaskManager = new TimerTaskManager();

    @Override
    public int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initMorePopup();
        timerTaskManager.iEJ0F6R7z(getLifecycle());
        timerTaskManager.iEJ0F6R7z(progressUpdater);
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
        String language = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(language, StringDecoder.decode("", ""))) {
            binding.titleBar.getIvLeft().setImageResource(R.drawable.hq);
            binding.ivPrevious.setImageResource(R.drawable.h4);
            binding.ivNext.setImageResource(R.drawable.he);
        }
        boolean hasUnreadPlaySong = AppPreferences.getMoreMenuFlag();
        if (hasUnreadPlaySong) {
            binding.titleBar.setRedPointVisibility(View.VISIBLE);
        }
        binding.titleBar.setOnRightIconClickListener(view -> {
            morePopup.showAsDropDown(view);
            AppPreferences.setMoreMenuFlag(false);
            binding.titleBar.setRedPointVisibility(View.GONE);
        });
        binding.titleBar.setRightAddImageListener(view -> {
            EventReporter.reportQueueEvent(StringDecoder.decode("", ""));
            startActivity(new Intent(MusicPlayActivity.this, PlaySongQueueActivity.class));
        });
        binding.titleBar.getIvLeft().setOnClickListener(view -> onBackPressed());

        Intent intent = getIntent();

        boolean playBtnVisible = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        if (playBtnVisible) {
            binding.cardView.setVisibility(View.GONE);
        }
        try {
            PlayerLauncher.ensureReady();
            PlayerLauncher.getPlayerControl().addPlayerEventListener(playerEventListener); //添加播放器事件监听
            PlayerLauncher.ensureReady();
            PlayerLauncher.getPlayerControl().playbackState().observe(this, songChangeObserver); //监听播放歌曲变化情况

            String[] songList = intent.getStringArrayExtra(EXTRA_PLAY_LIST);
            if (songList != null && songList.length > 0) {
                final int position = intent.getIntExtra(EXTRA_PLAY_POSITION, -1);
                currentSongPath = songList[position];

                PlayerLauncher.ensureReady();
                String currentPath = PlayerLauncher.getPlayerControl().getNowPlayingSongId();
                if (!TextUtils.equals(currentPath, currentSongPath)) {
                    PlayerLauncher.ensureReady();
                    PlayerLauncher.getPlayerControl().stopMusic();
                }
                viewModel.songs.observe(this, songInfos -> {
                    PlayerLauncher.ensureReady();
                    PlayerLauncher.getPlayerControl().playMusic(songInfos, position);
                });

                PlayerLauncher.ensureReady();
                List<SongInfo> playList = PlayerLauncher.getPlayerControl().getPlayList();
                String[] paths = new String[playList.size()];
                for (int i = 0; i < playList.size(); i++) {
                    SongInfo songInfo = playList.get(i);
                    paths[i] = songInfo._cRfCpjqm();
                }
                if (Arrays.equals(paths, songList)) {
                    PlayerLauncher.ensureReady();
                    PlayerLauncher.getPlayerControl().skipToIndex(position);
                } else {
                    viewModel.loadSongsByIds(songList);
                }
            }
        } catch (Exception ignored) {
        }
        progressUpdater.run();

        int defaultPlayMode = AppConfig.defaultPlayMode;
        if (1 == defaultPlayMode) {
            binding.ivPlayMode.setImageResource(R.drawable.fq);
        } else if (2 == defaultPlayMode) {
            binding.ivPlayMode.setImageResource(R.drawable.gw);
        } else if (3 == defaultPlayMode) {
            binding.ivPlayMode.setImageResource(R.drawable.hx);
        }
        int defaultRepeatMode = AppConfig.defaultRepeatMode;
        if (1 == defaultRepeatMode) {
            binding.ivRepeatMode.setImageResource(R.drawable.fp);
        } else if (2 == defaultRepeatMode) {
            binding.ivRepeatMode.setImageResource(R.drawable.i9);
        }
    }

    public Observer<PlayerEvent> songChangeObserver = new Observer<PlayerEvent>() {
        @Override
        public void onChanged(PlayerEvent event) {
            String value = event.getStage();
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.ivPlayPause.setImageResource(R.drawable.h7);
                timerTaskManager.xR();
            }
            if (TextUtils.equals(value, StringDecoder.decode("", "")) || TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.ivPlayPause.setImageResource(R.drawable.ha);
                timerTaskManager.aq();
            }
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.ivPlayPause.setImageResource(R.drawable.h7);
                timerTaskManager.aq();
            }
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.ivPlayPause.setImageResource(R.drawable.ha);
                timerTaskManager.aq();
            }
        }
    };

    public PlayerEventListener playerEventListener = new PlayerEventListener() {
        @Override
        public void onPlayerEvent(PlayerEvent event) {
            if (TextUtils.equals(event.getStage(), StringDecoder.decode("", ""))) {
                binding.ivPlayPause.setImageResource(R.drawable.ha);
                timerTaskManager.aq();
            }
        }
    };

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            try {
                PlayerLauncher.ensureReady();
                PlayerLauncher.getPlayerControl().seekTo((long) binding.seekBar.getProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            isSeeking = false;
        }
    };
    public boolean isSeeking = false;

    public Runnable progressUpdater = () -> {
        try {
            if (LocationMusicApplication.playing.getValue()) {
                long duration = 0;
                try {
                    PlayerLauncher.ensureReady();
                    duration = PlayerLauncher.getPlayerControl().getDuration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PlayerLauncher.ensureReady();
                long currentTime = PlayerLauncher.getPlayerControl().getPlayingPosition();
                PlayerLauncher.ensureReady();
                long bufferTime = PlayerLauncher.getPlayerControl().getBufferedPosition();
                if (binding.seekBar.getMax() != duration) {
                    binding.seekBar.setMax((int) duration);
                }
                if (!isSeeking) {
                    binding.seekBar.setProgress((int) currentTime);
                    binding.seekBar.setSecondaryProgress((int) bufferTime);
                }
                binding.tvCurrentTime.setText(formatMusicTime(currentTime));
                binding.tvDuration.setText(formatMusicTime(duration));
                PlayerLauncher.ensureReady();
                SongInfo songInfo = PlayerLauncher.getPlayerControl().getNowPlayingSongInfo();
                if (songInfo == null) {
                    return;
                }
                String songName = songInfo.Sbr();
                binding.tvSongName.setText(songName);
                String singer = songInfo.xR();
                binding.tvSinger.setText(singer);
                String cover = songInfo.sz2tDRGL();
                if (!TextUtils.isEmpty(cover) && cover.contains(StringDecoder.decode("", ""))) {
                    ImageLoader.loadImage(binding.ivCover, cover);
                } else {
                    Map objectMap = (Map) songInfo.L5oIeauoH();
                    if (objectMap != null) {
                        String albumId = (String) objectMap.get(StringDecoder.decode("", ""));
                        try {
                            if (!TextUtils.isEmpty(albumId)) {
                                long id = Long.parseLong(albumId);
                                Uri uri = ContentUris.withAppendedId(UriConstants.contentUri, id);
                                ImageRequestBuilder.with(binding.ivCover).load(uri)
                                        .into(new CoverImageTarget(MusicPlayActivity.this, cover));
                            } else {
                                ImageLoader.loadImage(binding.ivCover, cover);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                currentSongPath = songInfo._cRfCpjqm();
                if (currentSongPath.contains(AppConfig.tempFilePrefix)) {
                    currentSongPath = currentSongPath.split(AppConfig.tempFilePrefix)[0];
                }

                Map objectMap = (Map) songInfo.L5oIeauoH();
                if (objectMap != null) {
                    String like = (String) objectMap.get(StringDecoder.decode("", ""));
                    boolean love = TextUtils.equals(StringDecoder.decode("", ""), like);
                    if (love) {
                        binding.ivLove.setImageResource(R.drawable.gu);
                    } else {
                        binding.ivLove.setImageResource(R.drawable.gv);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    @OnClick({R.id.fk, R.id.jy, R.id.nx,
            R.id.k3, R.id.j1, R.id.i_, R.id.be})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.fk) {
            EventReporter.reportValueEvent2(StringDecoder.decode("",
                    ""));
            startActivity(new Intent(this, EqualizerActivity.class));
        } else if (i == R.id.jy) {//播放暂停
            try {
                PlayerLauncher.ensureReady();
                if (PlayerLauncher.getPlayerControl().isPlaying()) {//如果在播放中
                    PlayerLauncher.ensureReady();
                    PlayerLauncher.getPlayerControl().pauseMusic();
                    binding.ivPlayPause.setImageResource(R.drawable.ha);
                } else {
                    if (1 == AppConfig.defaultPlayMode) {//如果是顺序播放的话,如果没有音频了，就从第一首开始播放
                        PlayerLauncher.ensureReady();
                        String currentPath = PlayerLauncher
                                .getPlayerControl()
                                .getNowPlayingSongId();
                        PlayerLauncher.ensureReady();
                        List<SongInfo> playList = PlayerLauncher
                                .getPlayerControl().getPlayList();
                        if (TextUtils.equals(currentPath,
                                playList.get(playList.size() - 1)._cRfCpjqm())) {
                            PlayerLauncher.ensureReady();
                            PlayerLauncher.getPlayerControl().skipToIndex(0);
                        }
                    }
                    PlayerLauncher.ensureReady();
                    PlayerLauncher.getPlayerControl().restoreMusic();
                    binding.ivPlayPause.setImageResource(R.drawable.h7);

                }
            } catch (Exception ignored) {
            }
        } else if (i == R.id.nx) {//添加图片
            AlbumArtSelectDialog dialog = new AlbumArtSelectDialog();
            dialog.setOnAlbumArtSelectListener(s -> {
                try {
                    viewModel.addSong(currentSongPath, s);

                    PlayerLauncher.ensureReady();
                    List<SongInfo> playList = PlayerLauncher.getPlayerControl().getPlayList();
                    for (SongInfo songInfo : playList) {
                        String songPath = songInfo._cRfCpjqm();
                        if (songPath.contains(AppConfig.tempFilePrefix)) {
                            songPath = songPath.split(AppConfig.tempFilePrefix)[0];
                        }
                        if (TextUtils.equals(songPath, currentSongPath)) {
                            songInfo.xR(s);
                        }
                    }
                    //设置封面
                    ImageLoader.loadImage(binding.ivCover, s);

                    dialog.dismiss();

                    StringDecryptor.getInstance().post(StringDecoder.decode("", ""), currentSongPath + StringDecoder.decode("", "") + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            dialog.show(getSupportFragmentManager(), AlbumArtSelectDialog.class.getName());
            EventReporter.reportPlainEvent5();
        } else if (i == R.id.k3) {//下一首
            try {
                PlayerLauncher.ensureReady();
                PlayerLauncher.getPlayerControl().skipToNext();
                AppConfig.currentIndex += 1;
                if (AppConfig.currentIndex >= 3) {
                    AppConfig.currentIndex = 0;
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventReporter.reportPlainEvent17();
        } else if (i == R.id.j1) {//上一首
            try {
                PlayerLauncher.ensureReady();
                PlayerLauncher.getPlayerControl().skipToPrevious();
                AppConfig.currentIndex += 1;
                if (AppConfig.currentIndex >= 3) {
                    AppConfig.currentIndex = 0;
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.i_) {//喜欢

            int love = 0;
            try {
                PlayerLauncher.ensureReady();
                SongInfo songInfo = PlayerLauncher
                        .getPlayerControl().getNowPlayingSongInfo();

                Map objectMap = (Map) songInfo.L5oIeauoH();
                if (objectMap != null) {
                    String like = (String) objectMap.get(StringDecoder.decode("", ""));
                    love = TextUtils.equals(StringDecoder.decode("",
                            ""), like) ? 1 : 0;
                }

                binding.ivLove.setImageResource(R.drawable.gu);
                if (1 == love) {
                    binding.ivLove.setImageResource(R.drawable.gv);
                }
                viewModel.updateLove(songInfo, love);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Animation animation = AnimationUtils.loadAnimation(MusicPlayActivity.this, R.anim.aq);
            binding.ivLove.startAnimation(animation);

            StringDecryptor.getInstance().post(StringDecoder.decode("", ""), "");

        } else if (i == R.id.be) {//添加到播放列表
            int songId = Integer.valueOf(currentSongPath);
            AddToPlayListDialog dialog = new AddToPlayListDialog(songId);
            dialog.show(getSupportFragmentManager(), AddToPlayListDialog.class.getName());
        }
    }

    public final void showRatingDialog() {
        RatingDialog.maybeShow(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timerTaskManager.iEJ0F6R7z();
        try {
            if (LocationMusicApplication.playing.getValue()) {
                PlayerLauncher.ensureReady();
                PlayerLauncher.getPlayerControl().removePlayerEventListener(playerEventListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.nk, R.id.px})
    public void onRepeatMode(View view) {
        //重复模式
        int i = view.getId();
        try {
            if (i == R.id.nk) {
                if (1 == AppConfig.defaultRepeatMode) {
                    binding.ivRepeatMode.setImageResource(R.drawable.i9);
                    AppConfig.defaultRepeatMode = 2;
                    if (AppConfig.defaultPlayMode != 3) {
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(300, false);
                    }
                } else if (2 == AppConfig.defaultRepeatMode) {
                    AppConfig.defaultRepeatMode = 1;
                    binding.ivRepeatMode.setImageResource(R.drawable.fp);

                    if (AppConfig.defaultPlayMode == 1) {//循环
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(100, false);
                    } else if (AppConfig.defaultPlayMode == 2) {//随机
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(100, true);
                    } else if (AppConfig.defaultPlayMode == 3) {//单曲
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(200, true);
                    }
                }
                AppPreferences.setOrientationValue(AppConfig.defaultRepeatMode);

                if (AppConfig.defaultRepeatMode == 1) {
                    showToast(getString(R.string.e5));
                    EventReporter.reportValueEvent3(StringDecoder.decode("",
                            ""));
                }
                if (AppConfig.defaultRepeatMode == 2) {
                    showToast(getString(R.string.e6));
                    EventReporter.reportValueEvent3(StringDecoder.decode("",
                            ""));
                }
            }

            if (i == R.id.px) {
                if (AppConfig.defaultPlayMode == 1) {
                    AppConfig.defaultPlayMode = 2;
                    binding.ivPlayMode.setImageResource(R.drawable.gw);
                    if (AppConfig.defaultRepeatMode == 2) {//单曲循环的时候
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(300, false);
                    } else {
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(100, true);
                    }
                } else if (AppConfig.defaultPlayMode == 2) {
                    AppConfig.defaultPlayMode = 3;
                    binding.ivPlayMode.setImageResource(R.drawable.hx);
                    PlayerLauncher.ensureReady();
                    PlayerLauncher.getPlayerControl().setRepeatMode(200, true);
                } else if (AppConfig.defaultPlayMode == 3) {
                    AppConfig.defaultPlayMode = 1;
                    binding.ivPlayMode.setImageResource(R.drawable.fq);
                    if (AppConfig.defaultRepeatMode == 2) {//单曲循环的时候
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(300, false);
                    } else {
                        PlayerLauncher.ensureReady();
                        PlayerLauncher.getPlayerControl().setRepeatMode(100, false);
                    }
                }
                AppPreferences.setPlayModeValue(AppConfig.defaultPlayMode);

                if (AppConfig.defaultPlayMode == 1) {
                    showToast(getString(R.string.al));
                    EventReporter.reportValueEvent7(StringDecoder.decode("",
                            ""));
                }
                if (AppConfig.defaultPlayMode == 2) {
                    showToast(getString(R.string.ch));
                    EventReporter.reportValueEvent7(StringDecoder.decode("",
                            ""));
                }
                if (AppConfig.defaultPlayMode == 3) {
                    showToast(getString(2131689634));
                    EventReporter.reportValueEvent7(StringDecoder.decode("",
                            ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initMorePopup() {
        View view = getLayoutInflater().inflate(R.layout.cy, null);
        popMoreBinding = DataBindingUtil.bind(view);
        popMoreBinding.ringtoneItem.setVisibility(View.VISIBLE);
        popMoreBinding.sleepTimerItem.setVisibility(View.VISIBLE);
        popMoreBinding.musicInfoItem.setVisibility(View.VISIBLE);
        popMoreBinding.extraItem.setVisibility(View.GONE);

        boolean isSound = AppPreferences.getSoundFlag();
        if (!isSound) {
            popMoreBinding.musicInfoRedPoint.setVisibility(View.GONE);
        }
        boolean isNight = AppPreferences.getDarkModeFlag();
        if (!isNight) {
            popMoreBinding.sleepTimerRedPoint.setVisibility(View.GONE);
        }

        boolean isAutoPlay = AppPreferences.getAutoStartFlag();
        if (!isAutoPlay) {
            popMoreBinding.ringtoneRedPoint.setVisibility(View.GONE);
        }

        ViewInject.init(view, this);
        morePopup = BottomPopup.create()
                .setContext((Context) this)
                .setContentView(popMoreBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    public final MusicInfo getCurrentMusicInfo() {
        MusicInfo musicInfo = new MusicInfo();
        SongInfo songInfo = null;
        try {
            PlayerLauncher.ensureReady();
            songInfo = PlayerLauncher.getPlayerControl().getNowPlayingSongInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (songInfo == null) {
            return null;
        }
        String path = songInfo.ziWjr();
        MusicInfo tempMusicInfo = viewModel.getMusicInfo(path);
        if (tempMusicInfo == null) {
            String parentPath = songInfo._cRfCpjqm();
            if (parentPath.contains(AppConfig.tempFilePrefix)) {
                parentPath = parentPath.split(AppConfig.tempFilePrefix)[0];
            }
            parentPath = parentPath.contains(StringDecoder.decode("", "")) ? parentPath.replace(StringDecoder.decode("", ""), "") : parentPath;
            musicInfo.setId(Integer.parseInt(parentPath));
            musicInfo.setPath(songInfo.ziWjr());
            musicInfo.setName(songInfo.Sbr());
            musicInfo.setSinger(songInfo.xR());
            musicInfo.setImageArtUri(songInfo.sz2tDRGL());
            musicInfo.setParentPath(new File(songInfo.ziWjr()).getParent());
            try {
                musicInfo.setDuration(songInfo.XuE4ZV7f() + "");

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            return tempMusicInfo;
        }
        return musicInfo;
    }

    public String formatMusicTime(long millis) {
        String musicTime = StringDecoder.decode("", "");
        if (millis <= 0) {
            return musicTime;
        }
        long minute = TimeUnit.MILLISECONDS.toMinutes(millis);
        long second = TimeUnit.MILLISECONDS.toSeconds(millis - minute * 60 * 1000);
        musicTime = second + "";
        if (second < 10) {
            musicTime = StringDecoder.decode("", "") + second;
        }
        musicTime = minute + StringDecoder.decode("", "") + musicTime;
        if (minute < 10) {
            musicTime = StringDecoder.decode("", "") + musicTime;
        }
        return musicTime;
    }

    @OnClick({R.id.ku, R.id.mk})
    public void onMoreClick(View v) {
        int i = v.getId();
        if (i == R.id.ku) {//设置铃声
            AppPreferences.setAutoStartFlag(false);
            popMoreBinding.ringtoneRedPoint.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 此方法需要 WRITE_SETTINGS 权限
                if (!Settings.System.canWrite(this)) { // 大于等于 23 需检查是否可以写入系统设置
                    Intent intent = new Intent(
                            StringDecoder.decode("",
                                    ""),
                            Uri.parse(StringDecoder.decode("", "")
                                    + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 914);
                } else {
                    MusicInfo musicInfo = getCurrentMusicInfo();
                    if (musicInfo != null) {
                        RingtoneSetter.setRingtone(this, RingtoneManager.TYPE_RINGTONE, musicInfo.getPath(), musicInfo.getName());
                    }
                }
            }
            morePopup.dismiss();
        } else if (i == R.id.mk) {
            AppPreferences.setDarkModeFlag(false);
            popMoreBinding.sleepTimerRedPoint.setVisibility(View.GONE);
            SleepTimerDialog dialog = new SleepTimerDialog();
            dialog.show(getSupportFragmentManager(), SleepTimerDialog.class.getName());
            morePopup.dismiss();

            EventReporter.reportSleepTimerEvent();
        }
    }

    @OnClick({R.id.ir})
    public void onMusicInfoClick(View v) {
        int i = v.getId();
        if (i == R.id.ir) {
            AppPreferences.setSoundFlag(false);
            popMoreBinding.musicInfoRedPoint.setVisibility(View.GONE);
            MusicInfo musicInfo = getCurrentMusicInfo();
            if (musicInfo != null) {
                FileInfoDialog dialog = new FileInfoDialog(musicInfo);
                dialog.show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            }
            morePopup.dismiss();
        }
    }

    @Override
    public void setBackgroundPath(String path) {
        int bgColor = 0;
        if (TextUtils.isEmpty(path)) {
            bgColor = getResources().getColor(R.color.bp);
            binding.cardView.setCardBackgroundColor(bgColor);
        } else {
            int startColor = Color.parseColor(StringDecoder.decode("", ""));
            binding.cardView.setCardBackgroundColor(startColor);
        }
    }

    @Subscribe(tags = {@Tag("RXBUS_TAG_FRESHCHANGSongListINfo")})
    public void freshChangeMusicInfoRxBus(ChangeMusicInfoBean info) {
        try {
            if (LocationMusicApplication.playing.getValue()) {
                PlayerLauncher.ensureReady();
                List<SongInfo> songInfoList = PlayerLauncher
                        .getPlayerControl().getPlayList();
                if (songInfoList == null || songInfoList.isEmpty()) {
                    return;
                }
                if (info == null) {
                    return;
                }

                String path = info.getPath();
                String finalSongName = info.getFinalSongName();
                String finalArtist = info.getFinalArtist();

                PlayerLauncher.ensureReady();
                String currentPlayPath = PlayerLauncher.getPlayerControl().getNowPlayingSongInfo().ziWjr();
                if (TextUtils.equals(currentPlayPath, path)) {
                    binding.tvSongName.setText(finalSongName);
                    binding.tvSinger.setText(finalArtist);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
