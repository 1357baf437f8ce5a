package com.brivono.music.app.ui.albums;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import app.data.db.MusicDatabase;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.AlbumInfo;

import java.util.List;

public class AlbumsViewModel extends BaseViewModel {

    public MusicDatabase albumRepository = MusicDatabase.getInstance();
    public MutableLiveData<List<AlbumInfo>> albumsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AlbumInfo>> refreshedAlbumsLiveData = new MutableLiveData<>();

    public void loadAlbums() {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    List<AlbumInfo> album = albumRepository.getAlbums();
                    albumsLiveData.postValue(album);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }
    public void refreshAlbums() {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    List<AlbumInfo> album = albumRepository.getAlbums();
                    refreshedAlbumsLiveData.postValue(album);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }
}
