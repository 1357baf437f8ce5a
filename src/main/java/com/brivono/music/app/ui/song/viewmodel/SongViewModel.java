package com.brivono.music.app.ui.song.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ui.player.launcher.MusicPlayer;
import app.data.db.MusicDatabase;

import com.framework.base.BaseViewModel;
import com.hwangjr.rxbus.RxBus;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.bean.MusicInfo;
import com.lzx.starrysky.SongInfo;

import app.music.config.AppConfig;
import strings.codec.StringDecoder;

import java.io.File;
import java.util.List;

public class SongViewModel extends BaseViewModel {
    public MutableLiveData<List<MusicInfo>> songListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MusicInfo>> refreshedSongListLiveData = new MutableLiveData<>();
    public MusicDatabase songRepository = MusicDatabase.getInstance();


    public void loadSongs() {
        // 加载所有歌曲
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<MusicInfo> list = songRepository.getAllMusics();
            songListLiveData.postValue(list);
        }).subscribeOn(Schedulers.io()).subscribe());
    }


    public void refreshSongs() {
        // 加载所有歌曲
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<MusicInfo> list = songRepository.getAllMusics();
            refreshedSongListLiveData.postValue(list);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void removeSongRecord(int id, String singer, String album) {
        this.songRepository.deleteMusic(id);
        refreshSingerCount(singer);
        refreshAlbumCount(album);
    }

    public final void refreshAlbumCount(String name) {
        int count = this.songRepository.getMusicCountByAlbum(name);
        this.songRepository.updateAlbumCount(name, count);
    }

    public void refreshAlbums() {
        this.songRepository.refreshAlbums();
    }

    public void refreshSingers() {
        this.songRepository.refreshSingers();
    }

    public void refreshSongFile(int id, String singer, String album, String filePath) {
        this.songRepository.deleteMusic(id);
        refreshSingerCount(singer);
        refreshAlbumCount(album);

        MediaScannerConnection.scanFile(LocationMusicApplication.getInstance(), new String[]{filePath}, null, null);

        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");


        MusicPlayer.ensureInit();
        for (SongInfo song : MusicPlayer.control().getPlayList()) {
            String songId = song.getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                songId = songId.split(AppConfig.songIdSeparator)[0];
            }
            if (TextUtils.equals(songId, "" + id)) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().removeSongInfo(song.getSongId());
            }
        }
    }

    public void deleteSongFile(int id, String singer, String album, String filePath, String mUri) {
        this.songRepository.deleteMusic(id);
        refreshSingerCount(singer);
        refreshAlbumCount(album);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(filePath);
            boolean b = file.exists() && file.delete();
            if (b) {
                LocationMusicApplication.getInstance().getContentResolver().delete(Uri.parse(mUri), StringDecoder.decode("", ""), new String[]{filePath});
                LocationMusicApplication.getInstance().deleteFile(file.getName());
            }
        }
        MediaScannerConnection.scanFile(LocationMusicApplication.getInstance(), new String[]{filePath}, null, null);


        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");
        RxBus.get().post(StringDecoder.decode("", ""), "");


        MusicPlayer.ensureInit();
        for (SongInfo song : MusicPlayer.control().getPlayList()) {
            String songId = song.getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                songId = songId.split(AppConfig.songIdSeparator)[0];
            }
            if (TextUtils.equals(songId, "" + id)) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().removeSongInfo(song.getSongId());
            }
        }
    }

    public final void refreshSingerCount(String name) {
        int count = this.songRepository.getMusicCountBySinger(name);
        this.songRepository.updateSingerCount(name, count);
    }

    public void removeFromPlaylist(int songId, int playlistId) {
        this.songRepository.removeMusicFromPlaylist(songId, playlistId);
    }

    public int getSongCount() {
        return this.songRepository.getTotalCount();
    }

}
