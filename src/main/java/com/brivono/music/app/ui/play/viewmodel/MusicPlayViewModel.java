package com.brivono.music.app.ui.play.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ui.player.launcher.MusicPlayer;
import app.data.db.MusicDatabase;
import app.music.config.AppConfig;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.MusicInfo;
import com.hwangjr.rxbus.RxBus;
import com.lzx.starrysky.SongInfo;

import strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicPlayViewModel extends BaseViewModel {
    public final MutableLiveData<List<SongInfo>> songs = new MutableLiveData<>();
    public MusicDatabase repository;

    public MusicPlayViewModel() {
        repository = MusicDatabase.getInstance();
    }

    public void updateCoverPath(String path, String coverPath) {
        repository.updateMusicImagePath(path, coverPath);
    }

    public List<SongInfo> getSongInfos(String musicId) {
        List<MusicInfo> musics = repository.getMusicsByPath(musicId);
        List<SongInfo> songInfos = new ArrayList<>();
        for (MusicInfo musicInfo : musics) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId("" + musicInfo.getId());
            String musicUri = musicInfo.getUri();
            if (!TextUtils.isEmpty(musicUri)) {
                songInfo.setSongUrl(musicUri);
            } else {
                songInfo.setSongUrl(musicInfo.getPath());
            }
            songInfo.setSongName(musicInfo.getName());
            songInfo.setArtist(musicInfo.getSinger());
            songInfo.setSongCover(musicInfo.getImageArtUri());
            songInfo.setDuration(musicInfo.getDuration());
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.put(StringDecoder.decode("", ""), "" + musicInfo.getLove());
            extraInfo.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
            songInfo.setObjectValue(extraInfo);
            songInfos.add(songInfo);
        }
        return songInfos;
    }

    public void loadSongsByIds(String[] ids) {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<MusicInfo> musics = repository.getMusicsInOrder(ids);
            List<SongInfo> songInfos = new ArrayList<>();
            for (MusicInfo musicInfo : musics) {
                SongInfo songInfo = new SongInfo();
                songInfo.setSongId("" + musicInfo.getId());
                String musicUri = musicInfo.getUri();
                if (!TextUtils.isEmpty(musicUri)) {
                    songInfo.setSongUrl(musicUri);
                } else {
                    songInfo.setSongUrl(musicInfo.getPath());
                }
                songInfo.setSongName(musicInfo.getName());
                songInfo.setArtist(musicInfo.getSinger());
                songInfo.setSongCover(musicInfo.getImageArtUri());
                songInfo.setDuration(musicInfo.getDuration());
                Map<String, Object> extraInfo = new HashMap<>();
                extraInfo.put(StringDecoder.decode("", ""), "" + musicInfo.getLove());
                extraInfo.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                songInfo.setObjectValue(extraInfo);
                songInfos.add(songInfo);
            }
            songs.postValue(songInfos);
        }).observeOn(Schedulers.io()).subscribe());
    }

    public void updateLove(SongInfo songInfo, int curLove) {
        MusicPlayer.ensureInit();
        List<SongInfo> songs = MusicPlayer.control().getPlayList();
        String musicId = songInfo.getSongId();
        if (musicId.contains(AppConfig.songIdSeparator)) {
            musicId = musicId.split(AppConfig.songIdSeparator)[0];
        }
        for (SongInfo song : songs) {
            String sid = song.getSongId();
            if (sid.contains(AppConfig.songIdSeparator)) {
                sid = sid.split(AppConfig.songIdSeparator)[0];
            }
            if (TextUtils.equals(sid, musicId)) {
                Map<String, String> tag = ((Map<String, String>) song.getObjectValue());
                if (null != tag) {
                    repository.updateMusicLove(musicId, curLove);
                    tag.put(StringDecoder.decode("", ""), curLove + "");
                    songInfo.setObjectValue(tag);
                }
            }
        }
        RxBus.get().post(StringDecoder.decode("", ""), "");
    }

    public MusicInfo getMusicInfo(String musicId) {
        List<MusicInfo> musicInfos = repository.getMusicsByPath(musicId);
        if (null == musicInfos || musicInfos.isEmpty()) {
            return null;
        }
        return musicInfos.get(0);
    }
}
