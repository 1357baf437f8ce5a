package com.brivono.music.app.ui.play.viewmodel;

import XuE4ZV7f.iEJ0F6R7z.Sbr_2;
import XuE4ZV7f.iEJ0F6R7z._cRfCpjqm_2;
import XuE4ZV7f.iEJ0F6R7z.ql.iEJ0F6R7z;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.music.core.base.player.control.launcher.PlayerLauncher;
import app.data.db.MusicDatabase;
import app.music.config.AppConfig;
import app.music.crypto.StringDecryptor;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.MusicInfo;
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

    public void addSong(String path, String corverPath) {
        repository.updateMusicImagePath(path, corverPath);
    }

    public List<SongInfo> getSongInfos(String musicId) {
        List<MusicInfo> musics = repository.getMusicsByPath(musicId);
        List<SongInfo> songInfos = new ArrayList<>();
        for (MusicInfo musicInfo : musics) {
            SongInfo songInfo = new SongInfo();
            songInfo.aq("" + musicInfo.getId());
            String musicUri = musicInfo.getUri();
            if (!TextUtils.isEmpty(musicUri)) {
                songInfo.c3dnqcHCG(musicUri);
            } else {
                songInfo.c3dnqcHCG(musicInfo.getPath());
            }
            songInfo.XuE4ZV7f(musicInfo.getName());
            songInfo.iEJ0F6R7z(musicInfo.getSinger());
            songInfo.xR(musicInfo.getImageArtUri());
            songInfo.iEJ0F6R7z(musicInfo.getDuration());
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.put(StringDecoder.decode("", ""), "" + musicInfo.getLove());
            extraInfo.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
            songInfo.iEJ0F6R7z(extraInfo);
            songInfos.add(songInfo);
        }
        return songInfos;
    }

    public void loadSongsByIds(String[] ids) {
        releaser.add(_cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) emitter -> {
            List<MusicInfo> musics = repository.getMusicsByPaths(ids);
            List<SongInfo> songInfos = new ArrayList<>();
            for (MusicInfo musicInfo : musics) {
                SongInfo songInfo = new SongInfo();
                songInfo.aq("" + musicInfo.getId());
                String musicUri = musicInfo.getUri();
                if (!TextUtils.isEmpty(musicUri)) {
                    songInfo.c3dnqcHCG(musicUri);
                } else {
                    songInfo.c3dnqcHCG(musicInfo.getPath());
                }
                songInfo.XuE4ZV7f(musicInfo.getName());
                songInfo.iEJ0F6R7z(musicInfo.getSinger());
                songInfo.xR(musicInfo.getImageArtUri());
                songInfo.iEJ0F6R7z(musicInfo.getDuration());
                Map<String, Object> extraInfo = new HashMap<>();
                extraInfo.put(StringDecoder.decode("", ""), "" + musicInfo.getLove());
                extraInfo.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                songInfo.iEJ0F6R7z(extraInfo);
                songInfos.add(songInfo);
            }
            songs.postValue(songInfos);
        }).iEJ0F6R7z(iEJ0F6R7z.xR()).xR());
    }

    public void updateLove(SongInfo songInfo, int curLove) {
        PlayerLauncher.init();
        List<SongInfo> songs = PlayerLauncher.getPlayer().getQueue();
        String musicId = songInfo._cRfCpjqm();
        if (musicId.contains(AppConfig.tempFilePrefix)) {
            musicId = musicId.split(AppConfig.tempFilePrefix)[0];
        }
        for (SongInfo song : songs) {
            String sid = song._cRfCpjqm();
            if (sid.contains(AppConfig.tempFilePrefix)) {
                sid = sid.split(AppConfig.tempFilePrefix)[0];
            }
            if (TextUtils.equals(sid, musicId)) {
                Map<String, String> tag = ((Map<String, String>) song.L5oIeauoH());
                if (null != tag) {
                    repository.updateMusicLove(musicId, curLove);
                    tag.put(StringDecoder.decode("", ""), curLove + "");
                    songInfo.iEJ0F6R7z(tag);
                }
            }
        }
        StringDecryptor.getInstance().decrypt(StringDecoder.decode("", ""), "");
    }

    public MusicInfo getMusicInfo(String musicId) {
        List<MusicInfo> musicInfos = repository.getMusicsByPath(musicId);
        if (null == musicInfos || musicInfos.isEmpty()) {
            return null;
        }
        return musicInfos.get(0);
    }
}
