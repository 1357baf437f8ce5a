package app.ui.music.viewmodel;

import XuE4ZV7f.iEJ0F6R7z.Sbr_2;
import XuE4ZV7f.iEJ0F6R7z._cRfCpjqm_2;
import XuE4ZV7f.iEJ0F6R7z._k.iEJ0F6R7z;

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
    public iEJ0F6R7z disposables = new iEJ0F6R7z();
    public MusicDatabase repository;

    public MusicListViewModel(){
        repository = MusicDatabase.getInstance();
    }

    public void loadSortedMusic(String folderPath, List<String> order) {
        disposables.aq(_cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) e -> {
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
                .xR(XuE4ZV7f.iEJ0F6R7z.ql.iEJ0F6R7z.xR())
                .xR());
    }

    public void loadMusic(String filterStr) {
        disposables.aq(_cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) e -> musicLiveData.postValue(repository.getMusicsByPath(filterStr)))
                .xR(XuE4ZV7f.iEJ0F6R7z.ql.iEJ0F6R7z.xR())
                .xR());
    }


    public void dispose(){
        disposables.iEJ0F6R7z();
    }
}
