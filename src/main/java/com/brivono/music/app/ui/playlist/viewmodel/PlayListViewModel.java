package com.brivono.music.app.ui.playlist.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.data.db.MusicDatabase;
import app.music.util.ResourceUtil;

import com.framework.base.BaseViewModel;
import com.hwangjr.rxbus.RxBus;
import com.brivono.music.app.bean.PlayListInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

public class PlayListViewModel extends BaseViewModel {

    public MutableLiveData<List<PlayListInfo>> playlistsWithAllEntry;
    public MutableLiveData<List<PlayListInfo>> playlistsWithSpecialEntry;

    public MusicDatabase playlistRepository;

    public PlayListViewModel() {
        playlistsWithAllEntry = new MutableLiveData<>();
        playlistsWithSpecialEntry = new MutableLiveData<>();
        playlistRepository = MusicDatabase.getInstance();
    }

    public void loadPlaylists() {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<PlayListInfo> list = playlistRepository.getPlayLists();
            List<PlayListInfo> temp = new ArrayList<PlayListInfo>();
            PlayListInfo playListInfo = new PlayListInfo();
            playListInfo.setCount(0);
            playListInfo.setId(-1);
            playListInfo.setImageArtUri("");
            playListInfo.setName(context.getString(R.string.b_));
            temp.add(playListInfo);
            temp.addAll(list);
            playlistsWithAllEntry.postValue(temp);
        }).subscribeOn(Schedulers.computation()).subscribe());
    }

    public void loadPlaylistsWithSpecialEntry() {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<PlayListInfo> list = playlistRepository.getPlayLists();
            if (null == list) {
                list = new ArrayList<PlayListInfo>();
            }
            PlayListInfo playListInfo = new PlayListInfo();
            playListInfo.setId(-3);
            playListInfo.setName(context.getResources().getString(R.string.bt));
            String imageUri = ResourceUtil.getResourceName(R.drawable.album_art5);
            playListInfo.setImageArtUri(imageUri);
            playListInfo.setCount(playlistRepository.getFilteredCount());
            list.add(0, playListInfo);
            playlistsWithSpecialEntry.postValue(list);
        }).subscribeOn(Schedulers.computation()).subscribe());
    }

    public void addSongToPlaylist(int playlistId, int songId) {
        boolean exist = playlistRepository.isMusicInPlaylist(playlistId, songId);
        if (exist) {
            Toast.makeText(context, context.getString(R.string.bs), Toast.LENGTH_SHORT).show();
        } else {
            playlistRepository.addMusicToPlaylist(playlistId, songId);
            RxBus.get().post(StringDecoder.decode("", ""), "");
            Toast.makeText(context, context.getString(R.string.dx), Toast.LENGTH_SHORT).show();
        }
    }

    public void deletePlaylist(int playlistId) {
        playlistRepository.deletePlayList(playlistId);
    }

}
