package com.brivono.music.app.ui.play.activity;

import android.content.ContentUris;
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

import app.music.config.AppConfig;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.ui.player.cover.CoverImageTarget;
import app.ui.player.launcher.MusicPlayer;
import app.music.util.ImageLoader;
import app.music.util.RingtoneSetter;
import app.music.util.UriConstants;

import com.bumptech.glide.Glide;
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
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.control.RepeatMode;
import com.lzx.starrysky.playback.PlaybackStage;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.musicplayer.playermusic.mplayer.audioplayer.R;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import strings.codec.StringDecoder;

public class MusicPlayActivity extends BaseActivity<ActivityMuiscPlayBinding, MusicPlayViewModel> {

    public static final String EXTRA_PLAY_LIST = StringDecoder.decode("", "");
    public static final String EXTRA_PLAY_POSITION = StringDecoder.decode("", "");

    public String currentSongId = "";
    public EasyPopup morePopup;
    public PopMorePlayListLayoutBinding popMoreBinding;
    public TimerTaskManager timerTaskManager = new TimerTaskManager();

    @Override
    public int getLayoutId() {
        return R.layout.activity_muisc_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initMorePopup();
        timerTaskManager.bindLifecycle(getLifecycle());
        timerTaskManager.setUpdateProgressTask(progressUpdater);
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
        String language = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(language, StringDecoder.decode("", ""))) {
            binding.topBar.getIvLeft().setImageResource(R.drawable.hq);
            binding.imageView4.setImageResource(R.drawable.h4);
            binding.imageView6.setImageResource(R.drawable.he);
        }
        boolean showMoreMenuDot = AppPreferences.isMoreMenuDotShown();
        if (showMoreMenuDot) {
            binding.topBar.setRedPointVisibility(View.VISIBLE);
        }
        binding.topBar.setOnRightIconClickListener(view -> {
            morePopup.showAsDropDown(view);
            AppPreferences.setMoreMenuDotShown(false);
            binding.topBar.setRedPointVisibility(View.GONE);
        });
        binding.topBar.setRightAddImageListener(view -> {
            EventReporter.reportPlayQueueOpened(StringDecoder.decode("", ""));
            startActivity(new Intent(MusicPlayActivity.this, PlaySongQueueActivity.class));
        });
        binding.topBar.getIvLeft().setOnClickListener(view -> onBackPressed());

        Intent intent = getIntent();

        boolean playBtnVisible = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        if (playBtnVisible) {
            binding.cardView.setVisibility(View.GONE);
        }
        try {
            MusicPlayer.ensureInit();
            MusicPlayer.control().addPlayerEventListener(playerEventListener); //添加播放器事件监听
            MusicPlayer.ensureInit();
            MusicPlayer.control().playbackState().observe(this, songChangeObserver); //监听播放歌曲变化情况

            String[] songList = intent.getStringArrayExtra(EXTRA_PLAY_LIST);
            if (songList != null && songList.length > 0) {
                final int position = intent.getIntExtra(EXTRA_PLAY_POSITION, -1);
                currentSongId = songList[position];

                MusicPlayer.ensureInit();
                String playingId = MusicPlayer.control().getNowPlayingSongId();
                if (!TextUtils.equals(playingId, currentSongId)) {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().stopMusic();
                }
                viewModel.songs.observe(this, songInfos -> {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().playMusic(songInfos, position);
                });

                MusicPlayer.ensureInit();
                List<SongInfo> playList = MusicPlayer.control().getPlayList();
                String[] paths = new String[playList.size()];
                for (int i = 0; i < playList.size(); i++) {
                    SongInfo songInfo = playList.get(i);
                    paths[i] = songInfo.getSongId();
                }
                if (Arrays.equals(paths, songList)) {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().playMusicByIndex(position);
                } else {
                    viewModel.loadSongsByIds(songList);
                }
            }
        } catch (Exception ignored) {
        }
        progressUpdater.run();

        int defaultPlayMode = AppConfig.defaultPlayMode;
        if (1 == defaultPlayMode) {
            binding.playModeButton.setImageResource(R.drawable.fq);
        } else if (2 == defaultPlayMode) {
            binding.playModeButton.setImageResource(R.drawable.gw);
        } else if (3 == defaultPlayMode) {
            binding.playModeButton.setImageResource(R.drawable.hx);
        }
        int defaultRepeatMode = AppConfig.defaultRepeatMode;
        if (1 == defaultRepeatMode) {
            binding.repeatModeButton.setImageResource(R.drawable.fp);
        } else if (2 == defaultRepeatMode) {
            binding.repeatModeButton.setImageResource(R.drawable.i9);
        }
    }

    public Observer<PlaybackStage> songChangeObserver = new Observer<PlaybackStage>() {
        @Override
        public void onChanged(PlaybackStage event) {
            String value = event.getStage();
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.playPauseButton.setImageResource(R.drawable.h7);
                timerTaskManager.startToUpdateProgress();
            }
            if (TextUtils.equals(value, StringDecoder.decode("", "")) || TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.playPauseButton.setImageResource(R.drawable.ha);
                timerTaskManager.stopToUpdateProgress();
            }
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.playPauseButton.setImageResource(R.drawable.h7);
                timerTaskManager.stopToUpdateProgress();
            }
            if (TextUtils.equals(value, StringDecoder.decode("", ""))) {
                binding.playPauseButton.setImageResource(R.drawable.ha);
                timerTaskManager.stopToUpdateProgress();
            }
        }
    };

    public OnPlayerEventListener playerEventListener = new OnPlayerEventListener() {
        @Override
        public void onPlaybackStageChange(PlaybackStage event) {
            if (TextUtils.equals(event.getStage(), StringDecoder.decode("", ""))) {
                binding.playPauseButton.setImageResource(R.drawable.ha);
                timerTaskManager.stopToUpdateProgress();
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
                MusicPlayer.ensureInit();
                MusicPlayer.control().seekTo(binding.seekBar.getProgress());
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
                    MusicPlayer.ensureInit();
                    duration = MusicPlayer.control().getDuration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MusicPlayer.ensureInit();
                long currentTime = MusicPlayer.control().getPlayingPosition();
                MusicPlayer.ensureInit();
                long bufferTime = MusicPlayer.control().getBufferedPosition();
                if (binding.seekBar.getMax() != duration) {
                    binding.seekBar.setMax((int) duration);
                }
                if (!isSeeking) {
                    binding.seekBar.setProgress((int) currentTime);
                    binding.seekBar.setSecondaryProgress((int) bufferTime);
                }
                binding.positionText.setText(formatMusicTime(currentTime));
                binding.durationText.setText(formatMusicTime(duration));
                MusicPlayer.ensureInit();
                SongInfo songInfo = MusicPlayer.control().getNowPlayingSongInfo();
                if (songInfo == null) {
                    return;
                }
                String songName = songInfo.getSongName();
                binding.songNameText.setText(songName);
                String singer = songInfo.getArtist();
                binding.singerText.setText(singer);
                String cover = songInfo.getSongCover();
                if (!TextUtils.isEmpty(cover) && cover.contains(StringDecoder.decode("", ""))) {
                    ImageLoader.loadImage(binding.equalRatioImageView, cover);
                } else {
                    Map objectMap = (Map) songInfo.getObjectValue();
                    if (objectMap != null) {
                        String albumId = (String) objectMap.get(StringDecoder.decode("", ""));
                        try {
                            if (!TextUtils.isEmpty(albumId)) {
                                long id = Long.parseLong(albumId);
                                Uri uri = ContentUris.withAppendedId(UriConstants.contentUri, id);
                                Glide.with(binding.equalRatioImageView).load(uri)
                                        .into(new CoverImageTarget(MusicPlayActivity.this, cover));
                            } else {
                                ImageLoader.loadImage(binding.equalRatioImageView, cover);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                currentSongId = songInfo.getSongId();
                if (currentSongId.contains(AppConfig.songIdSeparator)) {
                    currentSongId = currentSongId.split(AppConfig.songIdSeparator)[0];
                }

                Map objectMap = (Map) songInfo.getObjectValue();
                if (objectMap != null) {
                    String like = (String) objectMap.get(StringDecoder.decode("", ""));
                    boolean love = TextUtils.equals(StringDecoder.decode("", ""), like);
                    if (love) {
                        binding.loveButton.setImageResource(R.drawable.gu);
                    } else {
                        binding.loveButton.setImageResource(R.drawable.gv);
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
            EventReporter.reportEqualizerOpened(StringDecoder.decode("",
                    ""));
            startActivity(new Intent(this, EqualizerActivity.class));
        } else if (i == R.id.jy) {//播放暂停
            try {
                MusicPlayer.ensureInit();
                if (MusicPlayer.control().isPlaying()) {//如果在播放中
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().pauseMusic();
                    binding.playPauseButton.setImageResource(R.drawable.ha);
                } else {
                    if (1 == AppConfig.defaultPlayMode) {//如果是顺序播放的话,如果没有音频了，就从第一首开始播放
                        MusicPlayer.ensureInit();
                        String playingId = MusicPlayer
                                .control()
                                .getNowPlayingSongId();
                        MusicPlayer.ensureInit();
                        List<SongInfo> playList = MusicPlayer
                                .control().getPlayList();
                        if (TextUtils.equals(playingId,
                                playList.get(playList.size() - 1).getSongId())) {
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().playMusicByIndex(0);
                        }
                    }
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().restoreMusic();
                    binding.playPauseButton.setImageResource(R.drawable.h7);

                }
            } catch (Exception ignored) {
            }
        } else if (i == R.id.nx) {//添加图片
            AlbumArtSelectDialog dialog = new AlbumArtSelectDialog();
            dialog.setListener(s -> {
                try {
                    viewModel.updateCoverPath(currentSongId, s);

                    MusicPlayer.ensureInit();
                    List<SongInfo> playList = MusicPlayer.control().getPlayList();
                    for (SongInfo songInfo : playList) {
                        String songId = songInfo.getSongId();
                        if (songId.contains(AppConfig.songIdSeparator)) {
                            songId = songId.split(AppConfig.songIdSeparator)[0];
                        }
                        if (TextUtils.equals(songId, currentSongId)) {
                            songInfo.setSongCover(s);
                        }
                    }
                    //设置封面
                    ImageLoader.loadImage(binding.equalRatioImageView, s);

                    dialog.dismiss();

                    RxBus.get().post(StringDecoder.decode("", ""), currentSongId + StringDecoder.decode("", "") + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            dialog.show(getSupportFragmentManager(), AlbumArtSelectDialog.class.getName());
            EventReporter.reportAlbumArtDialogShown();
        } else if (i == R.id.k3) {//下一首
            try {
                MusicPlayer.ensureInit();
                MusicPlayer.control().skipToNext();
                AppConfig.skipCount += 1;
                if (AppConfig.skipCount >= 3) {
                    AppConfig.skipCount = 0;
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            EventReporter.reportNextClicked();
        } else if (i == R.id.j1) {//上一首
            try {
                MusicPlayer.ensureInit();
                MusicPlayer.control().skipToPrevious();
                AppConfig.skipCount += 1;
                if (AppConfig.skipCount >= 3) {
                    AppConfig.skipCount = 0;
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.i_) {//喜欢

            int love = 0;
            try {
                MusicPlayer.ensureInit();
                SongInfo songInfo = MusicPlayer
                        .control().getNowPlayingSongInfo();

                Map objectMap = (Map) songInfo.getObjectValue();
                if (objectMap != null) {
                    String like = (String) objectMap.get(StringDecoder.decode("", ""));
                    love = TextUtils.equals(StringDecoder.decode("",
                            ""), like) ? 1 : 0;
                }

                binding.loveButton.setImageResource(R.drawable.gu);
                if (1 == love) {
                    binding.loveButton.setImageResource(R.drawable.gv);
                }
                viewModel.updateLove(songInfo, 1 - love);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Animation animation = AnimationUtils.loadAnimation(MusicPlayActivity.this, R.anim.aq);
            binding.loveButton.startAnimation(animation);

            RxBus.get().post(StringDecoder.decode("", ""), "");

        } else if (i == R.id.be) {//添加到播放列表
            try {
                int songId = Integer.valueOf(currentSongId);
                AddToPlayListDialog dialog = new AddToPlayListDialog(songId);
                dialog.show(getSupportFragmentManager(), AddToPlayListDialog.class.getName());
            } catch (NumberFormatException e) {
                // No song loaded yet, or its id is not a library id
                e.printStackTrace();
            }
        }
    }

    public final void showRatingDialog() {
        RatingDialog.maybeShow(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timerTaskManager.removeUpdateProgressTask();
        try {
            if (playerEventListener != null) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().removePlayerEventListener(playerEventListener);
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
                    binding.repeatModeButton.setImageResource(R.drawable.i9);
                    AppConfig.defaultRepeatMode = 2;
                    if (AppConfig.defaultPlayMode != 3) {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                    }
                } else if (2 == AppConfig.defaultRepeatMode) {
                    AppConfig.defaultRepeatMode = 1;
                    binding.repeatModeButton.setImageResource(R.drawable.fp);

                    if (AppConfig.defaultPlayMode == 1) {//循环
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    } else if (AppConfig.defaultPlayMode == 2) {//随机
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                    } else if (AppConfig.defaultPlayMode == 3) {//单曲
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                    }
                }
                AppPreferences.setRepeatModeValue(AppConfig.defaultRepeatMode);

                if (AppConfig.defaultRepeatMode == 1) {
                    showToast(getString(R.string.e5));
                    EventReporter.reportRepeatModeChanged(StringDecoder.decode("",
                            ""));
                }
                if (AppConfig.defaultRepeatMode == 2) {
                    showToast(getString(R.string.e6));
                    EventReporter.reportRepeatModeChanged(StringDecoder.decode("",
                            ""));
                }
            }

            if (i == R.id.px) {
                if (AppConfig.defaultPlayMode == 1) {
                    AppConfig.defaultPlayMode = 2;
                    binding.playModeButton.setImageResource(R.drawable.gw);
                    if (AppConfig.defaultRepeatMode == 2) {//单曲循环的时候
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                    } else {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                    }
                } else if (AppConfig.defaultPlayMode == 2) {
                    AppConfig.defaultPlayMode = 3;
                    binding.playModeButton.setImageResource(R.drawable.hx);
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                } else if (AppConfig.defaultPlayMode == 3) {
                    AppConfig.defaultPlayMode = 1;
                    binding.playModeButton.setImageResource(R.drawable.fq);
                    if (AppConfig.defaultRepeatMode == 2) {//单曲循环的时候
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                    } else {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    }
                }
                AppPreferences.setPlayModeValue(AppConfig.defaultPlayMode);

                if (AppConfig.defaultPlayMode == 1) {
                    showToast(getString(R.string.al));
                    EventReporter.reportPlayModeChanged(StringDecoder.decode("",
                            ""));
                }
                if (AppConfig.defaultPlayMode == 2) {
                    showToast(getString(R.string.ch));
                    EventReporter.reportPlayModeChanged(StringDecoder.decode("",
                            ""));
                }
                if (AppConfig.defaultPlayMode == 3) {
                    showToast(getString(R.string.play_mode_single));
                    EventReporter.reportPlayModeChanged(StringDecoder.decode("",
                            ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initMorePopup() {
        View view = getLayoutInflater().inflate(R.layout.pop_more_play_list_layout, null);
        popMoreBinding = DataBindingUtil.bind(view);
        popMoreBinding.titleLayout.setVisibility(View.VISIBLE);
        popMoreBinding.actionLayout.setVisibility(View.VISIBLE);
        popMoreBinding.headerLayout.setVisibility(View.VISIBLE);
        popMoreBinding.listContainer.setVisibility(View.GONE);

        boolean showInfoDot = AppPreferences.isMusicInfoDotShown();
        if (!showInfoDot) {
            popMoreBinding.divider.setVisibility(View.GONE);
        }
        boolean showSleepTimerDot = AppPreferences.isSleepTimerDotShown();
        if (!showSleepTimerDot) {
            popMoreBinding.footerDivider.setVisibility(View.GONE);
        }

        boolean showRingtoneDot = AppPreferences.isRingtoneDotShown();
        if (!showRingtoneDot) {
            popMoreBinding.separator.setVisibility(View.GONE);
        }

        ViewInject.init(view, this);
        morePopup = EasyPopup.create()
                .setContext(this)
                .setContentView(popMoreBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    public final MusicInfo getCurrentMusicInfo() {
        MusicInfo musicInfo = new MusicInfo();
        SongInfo songInfo = null;
        try {
            MusicPlayer.ensureInit();
            songInfo = MusicPlayer.control().getNowPlayingSongInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (songInfo == null) {
            return null;
        }
        String path = songInfo.getSongUrl();
        MusicInfo tempMusicInfo = viewModel.getMusicInfo(path);
        if (tempMusicInfo == null) {
            String songId = songInfo.getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                songId = songId.split(AppConfig.songIdSeparator)[0];
            }
            songId = songId.contains(StringDecoder.decode("", "")) ? songId.replace(StringDecoder.decode("", ""), "") : songId;
            musicInfo.setId(Integer.parseInt(songId));
            musicInfo.setPath(songInfo.getSongUrl());
            musicInfo.setName(songInfo.getSongName());
            musicInfo.setSinger(songInfo.getArtist());
            musicInfo.setImageArtUri(songInfo.getSongCover());
            musicInfo.setParentPath(new File(songInfo.getSongUrl()).getParent());
            try {
                musicInfo.setDuration(songInfo.getDuration() + "");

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
            AppPreferences.setRingtoneDotShown(false);
            popMoreBinding.separator.setVisibility(View.GONE);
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
            AppPreferences.setSleepTimerDotShown(false);
            popMoreBinding.footerDivider.setVisibility(View.GONE);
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
            AppPreferences.setMusicInfoDotShown(false);
            popMoreBinding.divider.setVisibility(View.GONE);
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
                MusicPlayer.ensureInit();
                List<SongInfo> songInfoList = MusicPlayer
                        .control().getPlayList();
                if (songInfoList == null || songInfoList.isEmpty()) {
                    return;
                }
                if (info == null) {
                    return;
                }

                String path = info.getPath();
                String finalSongName = info.getFinalSongName();
                String finalArtist = info.getFinalArtist();

                MusicPlayer.ensureInit();
                String currentPlayPath = MusicPlayer.control().getNowPlayingSongInfo().getSongUrl();
                if (TextUtils.equals(currentPlayPath, path)) {
                    binding.songNameText.setText(finalSongName);
                    binding.singerText.setText(finalArtist);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
