package com.brivono.music.app;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import app.base.core.BaseApplication;
import app.ui.player.launcher.MusicServiceLauncher;
import app.ui.player.launcher.MusicPlayer;
import app.player.sleep.SleepTimer;
import app.music.config.AppConfig;
import app.music.util.PathUtil;
import app.data.db.MusicDatabase;
import app.audio.effect.AudioEffectManager;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;

import com.brivono.music.app.dialog.RatingDialog;
import com.brivono.music.app.service.MusicPlayerService;
import com.hwangjr.rxbus.RxBus;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.control.RepeatMode;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.concurrent.TimeUnit;

import strings.codec.StringDecoder;

public class LocationMusicApplication extends BaseApplication {

    public static LocationMusicApplication instance;
    public static final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

    public int activityCount = 0;
    public Activity currentActivity = null;

    public OnPlayerEventListener songInfoListener = event -> {
        String what = event.getStage();
        SongInfo songInfo = event.getSongInfo();

        if (songInfo == null) {
            return;
        }

        String trackId = songInfo.getSongId();
        boolean isAD = trackId.contains(StringDecoder.decode("", ""));
        if (!isAD && TextUtils.equals(what, StringDecoder.decode("", ""))) {
            // 1、记录播放次数
            MusicPlayer.ensureInit();
            long position = MusicPlayer.control().getPlayingPosition();
            long duration = songInfo.getDuration();
            String[] items = trackId.contains(AppConfig.songIdSeparator)
                    ? trackId.split(AppConfig.songIdSeparator) : new String[]{trackId};
            String musicId = items[0];

            MusicDatabase.getInstance().recordPlay(Integer.valueOf(musicId));

            RxBus.get().post(StringDecoder.decode("",""), "");
            // 2、上报处理
            if (0L == position) {
                String filePath = songInfo.getSongUrl();
                if (!TextUtils.isEmpty(filePath) && filePath.contains(StringDecoder.decode("", ""))) {
                    EventReporter.reportSongStarted(PathUtil.getFileName(filePath), String.valueOf(duration));
                }
            }
        }

    };

    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            incrementActivityCount();
            getActivityCount();
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // 当前 Activity 恢复，显示在屏幕上
            setCurrentActivity(activity);
            if (AppConfig.ratingPromptDue) {
                RatingDialog.maybeShow(((AppCompatActivity) getCurrentActivity()).getSupportFragmentManager());
            }
            System.out.println(StringDecoder.decode("", "") + getActivityCount());
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            decrementActivityCount();
            if (getActivityCount() <= 0) {
                // 当前无活动的 Activity
                setCurrentActivity(null);
            }
            System.out.println(StringDecoder.decode("", "") + getActivityCount());
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this); // 初始化 MultiDex
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        initPlayer();

        EventReporter.initialize(this);

        // init crash report
        String crashReportAppId = StringDecoder.decode("", "");
        CrashReport.initCrashReport(getApplicationContext(), crashReportAppId, false);

        // 初始化 定时关闭
        SleepTimer.getInstance().setHour(AppPreferences.getSleepHour());
        SleepTimer.getInstance().setMinute(AppPreferences.getSleepMinute());

        // 防止rxjava2上抛异常后崩溃
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        // 10分钟后提示弹窗
        Observable.timer(10, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long it) {
                        AppConfig.ratingPromptDue = true;
                        if (currentActivity != null && !currentActivity.isFinishing()) {
                            RatingDialog.maybeShow(((AppCompatActivity) currentActivity).getSupportFragmentManager());
                        }
                    }
                });

        // 注册 ActivityLifecycleCallbacks
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        Intent serviceIntent = new Intent(this, MusicPlayerService.class);
        bindService(serviceIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public static LocationMusicApplication getInstance() {
        return instance;
    }

    public void initPlayer() {
        // 初始化播放服务
        MusicServiceLauncher.startMusicService(this, new MusicServiceLauncher.ServiceCallback() {
            @Override
            public void onConnected() {
                // 设置SongInfo监听
                MusicPlayer.ensureInit();
                MusicPlayer.control().addPlayerEventListener(getSongInfoListener());
                // 监听播放状态变化
                MusicPlayer.ensureInit();
                MusicPlayer.control().setOnAudioSessionIdListener(state -> {
                    if (state != 0) {
                        AppConfig.audioSessionId = state;
                        if (AppPreferences.isEqualizerOn()) {
                            AudioEffectManager.getInstance();
                        }
                    }
                });

                int playMode = AppPreferences.getPlayModeValue();
                if (AppPreferences.getRepeatModeValue() == 2) {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, true);
                    AppConfig.defaultRepeatMode = 2;
                } else {
                    AppConfig.defaultRepeatMode = 1;
                }
                if (playMode > 0) {
                    if (playMode == 1 && AppConfig.defaultRepeatMode != 2) {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    }
                    if (playMode == 2 && AppConfig.defaultRepeatMode != 2) {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                    }
                    if (playMode == 3) {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                    }
                    AppConfig.defaultPlayMode = playMode;
                } else {
                    // 未设置播放模式，读取播放器当前模式
                    MusicPlayer.ensureInit();
                    RepeatMode playerState = MusicPlayer.control().getRepeatMode();
                    boolean isRepeat = playerState.isLoop();
                    int repeatMode = playerState.getRepeatMode();
                    if (repeatMode == RepeatMode.REPEAT_MODE_NONE) {
                        if (isRepeat) {
                            AppConfig.defaultPlayMode = 2;
                        } else {
                            AppConfig.defaultPlayMode = 1;
                        }
                    }
                    if (repeatMode == RepeatMode.REPEAT_MODE_ONE) {
                        AppConfig.defaultPlayMode = 3;
                    }
                    if (repeatMode == RepeatMode.REPEAT_MODE_SHUFFLE) {
                        AppConfig.defaultRepeatMode = 2;
                    }
                }

                loaded.postValue(true);

                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long it) {
                                playing.postValue(true);
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                playing.postValue(false);
                initPlayer();
            }
        });
    }

    private OnPlayerEventListener getSongInfoListener() {
        return songInfoListener;
    }

    private int getActivityCount() {
        return activityCount;
    }

    private void incrementActivityCount() {
        activityCount++;
    }

    private void decrementActivityCount() {
        activityCount--;
    }

    private Activity getCurrentActivity() {
        return currentActivity;
    }

    private void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
