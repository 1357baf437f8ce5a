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

    public void loadSearchResults(String mInfo) {
        releaser.add(
                Observable.create(emitter -> {
                    List<MusicInfo> results = dataRepository.getMusicsByKeyword(mInfo);
                    musicListLiveData.postValue(results);
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    public void loadByFolder(String mInfo) {
        releaser.add(
                Observable.create(emitter -> {
                    List<MusicInfo> results = dataRepository.getMusicsByFolderPath(mInfo);
                    musicListLiveData.postValue(results);
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    public void loadByAlbum(String mInfo) {
        releaser.add(
                Observable.create(emitter -> {
                    List<MusicInfo> results = dataRepository.getMusicsByAlbum(mInfo);
                    musicListLiveData.postValue(results);
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe());
    }

    public void updateItem(String targetPath, String newFolderName) {
        dataRepository.updateSingerImagePath(targetPath, newFolderName);
    }

    public void deleteItem(String folderName, String folderPath) {
        dataRepository.updateAlbumImageUri(folderName, folderPath);
    }


}
