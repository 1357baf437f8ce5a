/*
 * Stand-in for StarrySky's (com.lzx:StarrySkyX 2.4.7) PlayerControl, the player StarrySky.with()
 * returns: a queue of SongInfo played one at a time through android.media.MediaPlayer, with the
 * repeat modes, stage events to the listeners and to playbackState(), and the player's audio session
 * id handed to a listener (the equalizer binds to it).
 */
package com.lzx.starrysky.control;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySkyConfig;
import com.lzx.starrysky.notification.NotificationConfig;
import com.lzx.starrysky.playback.PlaybackStage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerControl {

    /** Told the audio session id of the player. */
    public interface OnAudioSessionIdListener {
        void onAudioSessionId(int audioSessionId);
    }

    private static final String TAG = "StarrySky";
    private static final int NOTIFICATION_ID = 1;

    private final Context context;
    private final NotificationConfig notificationConfig;
    private final MediaPlayer player = new MediaPlayer();
    private final List<SongInfo> playList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<PlaybackStage> playbackState = new MutableLiveData<>();
    private final Random random = new Random();
    private RepeatMode repeatMode = new RepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
    private SongInfo nowPlaying;
    private boolean prepared;
    private int prepareIndex;

    public PlayerControl(Context context, StarrySkyConfig config) {
        this.context = context;
        this.notificationConfig = config.isOpenNotification() ? config.getNotificationConfig() : null;
        player.setOnCompletionListener(mp -> onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            changeStage(PlaybackStage.ERROR);
            return true;
        });
    }

    public List<SongInfo> getPlayList() {
        return new ArrayList<>(playList);
    }

    public void updatePlayList(List<SongInfo> songInfos) {
        playList.clear();
        playList.addAll(songInfos);
    }

    /** The new queue, and the index of the song that preparePlay loads. */
    public void updatePlayList(List<SongInfo> songInfos, int index) {
        updatePlayList(songInfos);
        prepareIndex = index;
    }

    public void addSongInfo(SongInfo info) {
        playList.add(info);
    }

    public void addSongInfo(int index, SongInfo info) {
        playList.add(index, info);
    }

    public void removeSongInfo(String songId) {
        int index = indexOf(songId);
        if (index >= 0) {
            playList.remove(index);
        }
    }

    public void clearPlayList() {
        playList.clear();
    }

    public void playMusic(List<SongInfo> songInfos, int index) {
        updatePlayList(songInfos);
        playMusicByIndex(index);
    }

    public void playMusicByIndex(int index) {
        if (index >= 0 && index < playList.size()) {
            load(playList.get(index), true);
        }
    }

    /** The song already loaded goes on from where it is; another is loaded and started. */
    public void playMusicById(String songId) {
        if (prepared && songId.equals(getNowPlayingSongId())) {
            restoreMusic();
        } else {
            playMusicByIndex(indexOf(songId));
        }
    }

    /** Plays the song, adding it to the end of the queue when it is not there. */
    public void playMusicByInfo(SongInfo info) {
        if (indexOf(info.getSongId()) < 0) {
            addSongInfo(info);
        }
        playMusicById(info.getSongId());
    }

    /** Loads the song at the index that updatePlayList gave, without starting it. */
    public void preparePlay() {
        if (prepareIndex >= 0 && prepareIndex < playList.size()) {
            load(playList.get(prepareIndex), false);
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
            changeStage(PlaybackStage.PAUSE);
        }
    }

    public void restoreMusic() {
        if (isPlaying()) {
            return;
        }
        if (prepared) {
            player.start();
            changeStage(PlaybackStage.PLAYING);
        } else if (nowPlaying != null) {
            load(nowPlaying, true);
        }
    }

    public void stopMusic() {
        if (prepared) {
            player.stop();
            prepared = false;
            changeStage(PlaybackStage.STOP);
        }
    }

    public void skipToNext() {
        playMusicByIndex(stepIndex(1));
    }

    public void skipToPrevious() {
        playMusicByIndex(stepIndex(-1));
    }

    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        }
    }

    public long getPlayingPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** The songs are local files, wholly at hand once prepared. */
    public long getBufferedPosition() {
        // StarrySky reports how far the stream has actually loaded. Here the buffered position is
        // always the whole duration, or 0 when nothing is prepared.
        return getDuration();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getNowPlayingIndex() {
        return nowPlaying == null ? -1 : indexOf(nowPlaying.getSongId());
    }

    public SongInfo getNowPlayingSongInfo() {
        return nowPlaying;
    }

    public String getNowPlayingSongId() {
        return nowPlaying == null ? "" : nowPlaying.getSongId();
    }

    public MutableLiveData<PlaybackStage> playbackState() {
        return playbackState;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        listeners.add(listener);
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = new RepeatMode(repeatMode, isLoop);
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    /** One MediaPlayer plays every song, so its session id is told at once and stays valid. */
    public void setOnAudioSessionIdListener(OnAudioSessionIdListener listener) {
        listener.onAudioSessionId(player.getAudioSessionId());
    }

    private int indexOf(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getSongId().equals(songId)) {
                return i;
            }
        }
        return -1;
    }

    /** The queue index a step away from the now-playing song, or -1 past an end that does not wrap. */
    private int stepIndex(int step) {
        int size = playList.size();
        if (size == 0) {
            return -1;
        }
        if (repeatMode.getRepeatMode() == RepeatMode.REPEAT_MODE_SHUFFLE) {
            return random.nextInt(size);
        }
        int index = getNowPlayingIndex() + step;
        if (index >= 0 && index < size) {
            return index;
        }
        return repeatMode.isLoop() ? (index % size + size) % size : -1;
    }

    private void onCompletion() {
        int next;
        if (repeatMode.getRepeatMode() == RepeatMode.REPEAT_MODE_ONE) {
            next = repeatMode.isLoop() ? getNowPlayingIndex() : -1;
        } else {
            next = stepIndex(1);
        }
        if (next >= 0) {
            playMusicByIndex(next);
        } else {
            changeStage(PlaybackStage.IDEA);
        }
    }

    private void load(SongInfo info, boolean start) {
        nowPlaying = info;
        prepared = false;
        try {
            player.reset();
            player.setDataSource(context, Uri.parse(info.getSongUrl()));
            // MediaPlayer.prepare() blocks the calling thread until the source is ready.
            // StarrySky's player prepares asynchronously instead.
            player.prepare();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + info.getSongUrl(), e);
            changeStage(PlaybackStage.ERROR);
            return;
        }
        prepared = true;
        if (start) {
            player.start();
            changeStage(PlaybackStage.PLAYING);
        }
    }

    private void changeStage(String stage) {
        PlaybackStage playbackStage = new PlaybackStage(stage, nowPlaying);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlaybackStageChange(playbackStage);
        }
        playbackState.postValue(playbackStage);
        if (notificationConfig != null && PlaybackStage.PLAYING.equals(stage)) {
            showNotification();
        }
    }

    /** The now-playing notification; a tap opens the configured target activity. */
    private void showNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, TAG);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent().setClassName(context, notificationConfig.getTargetClass());
        // StarrySky's notification carries playback buttons and follows pause and stop. This one
        // shows only the title and artist, is posted again each time playback starts, and nothing
        // in this class cancels it.
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(nowPlaying.getSongName())
                .setContentText(nowPlaying.getArtist())
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
