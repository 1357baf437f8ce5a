package com.brivono.music.app.ui.singer.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import app.data.db.MusicDatabase;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.SingerInfo;

import java.util.List;

public class SingerViewModel extends BaseViewModel {
    public MutableLiveData<List<com.brivono.music.app.bean.SingerInfo>> singers = new MutableLiveData<>();
    public MutableLiveData<List<com.brivono.music.app.bean.SingerInfo>> cachedSingers = new MutableLiveData<>();

    public MusicDatabase singerRepo = MusicDatabase.getInstance();

    public void loadCachedSingers() {
        releaser.add(Observable.create(
                (ObservableOnSubscribe<Object>) emitter -> {
                    List<SingerInfo> singerList = singerRepo.getSingers();
                    cachedSingers.postValue(singerList);
                })
                .subscribeOn(Schedulers.single())
                .subscribe());
    }

    public void loadSingers() {
        releaser.add(Observable.create(
                (ObservableOnSubscribe<Object>) emitter -> {
                    List<SingerInfo> singerList = singerRepo.getSingers();
                    singers.postValue(singerList);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

}
