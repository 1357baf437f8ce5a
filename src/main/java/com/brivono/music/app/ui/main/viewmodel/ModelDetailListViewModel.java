package com.brivono.music.app.ui.main.viewmodel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import app.data.db.MusicDatabase;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.MusicInfo;

import java.util.List;

public class ModelDetailListViewModel extends BaseViewModel {
    public final MutableLiveData<List<MusicInfo>> musicListLiveData = new MutableLiveData<>();
    public MusicDatabase dataRepository;

    public ModelDetailListViewModel() {
        this.dataRepository = MusicDatabase.getInstance();
    }

    public void loadBySinger(String singer) {
        releaser.add(
                Observable.create(emitter -> {
                    List<MusicInfo> results = dataRepository.getMusicsByKeyword(singer);
                    musicListLiveData.postValue(results);
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    public void loadByFolder(String folderPath) {
        releaser.add(
                Observable.create(emitter -> {
                    List<MusicInfo> results = dataRepository.getMusicsByFolderPath(folderPath);
                    musicListLiveData.postValue(results);
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    public void loadByAlbum(String album) {
        releaser.add(
                Observable.create(emitter -> {
                    List<MusicInfo> results = dataRepository.getMusicsByAlbum(album);
                    musicListLiveData.postValue(results);
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    public void updateSingerImage(String name, String image) {
        dataRepository.updateSingerImagePath(name, image);
    }

    public void updateAlbumImage(String albumId, String image) {
        dataRepository.updateAlbumImageUri(albumId, image);
    }


}
