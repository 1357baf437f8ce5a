package app.ui.music.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MediatorLiveData;

import app.data.db.MusicDatabase;

import com.brivono.music.app.bean.MusicInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicListViewModel{


    public final MediatorLiveData<List<MusicInfo>> sortedMusicLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<List<MusicInfo>> musicLiveData = new MediatorLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public MusicDatabase repository;

    public MusicListViewModel(){
        repository = MusicDatabase.getInstance();
    }

    public void loadSortedMusic(String folderPath, List<String> order) {
        disposables.add(Observable.create((ObservableOnSubscribe<Object>) e -> {
            List<MusicInfo> orderedList = repository.getMusicsByFolderPath(folderPath);
            if (order != null && !order.isEmpty()) {
                Map<String, MusicInfo> map = new HashMap<>();
                for (MusicInfo item : orderedList) {
                    map.put(item.getPath(), item);
                }
                orderedList = new ArrayList<>();
                for (String key : order) {
                    MusicInfo value = map.get(key);
                    if (value != null) {
                        orderedList.add(value);
                    }
                }
            }
            sortedMusicLiveData.postValue(orderedList);
        })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    public void loadMusic(String filterStr) {
        disposables.add(Observable.create((ObservableOnSubscribe<Object>) e -> musicLiveData.postValue(repository.getMusicsByPath(filterStr)))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }


    public void dispose(){
        disposables.clear();
    }
}
