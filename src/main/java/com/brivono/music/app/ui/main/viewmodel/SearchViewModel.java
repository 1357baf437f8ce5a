package com.brivono.music.app.ui.main.viewmodel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.db.MusicDatabase;
import app.music.util.MusicLibrary;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.SearchListInfo;
import com.brivono.music.app.bean.SingerInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.LinkedList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {
    public final MutableLiveData<List<SearchListInfo>> searchResultsLiveData = new MediatorLiveData<>();
    public MusicDatabase dataRepository;

    public SearchViewModel() {
        this.dataRepository = MusicDatabase.getInstance();
    }

    public void search(String keyword) {
        releaser.add(Observable.create(emitter -> {
                    List<SearchListInfo> searchListInfoList = new LinkedList<>();
                    List<MusicInfo> musicInfos;
                    List<SingerInfo> singerInfos;
                    List<AlbumInfo> albumInfos;
                    List<FolderInfo> folderInfos;

                    if (TextUtils.isEmpty(keyword)) {
                        musicInfos = dataRepository.getAllMusics();
                        singerInfos = dataRepository.getSingers();
                        albumInfos = dataRepository.getAlbums();
                        folderInfos = MusicLibrary.groupByFolder(dataRepository.getAllMusics());
                    } else {
                        musicInfos = dataRepository.getMusicsBySearch(keyword);
                        singerInfos = dataRepository.getSingersByKeyword(keyword);
                        albumInfos = dataRepository.getAlbumsByName(keyword);
                        folderInfos = MusicLibrary.filterFolders(dataRepository.getAllMusics(), keyword);
                    }
                    if (musicInfos != null && !musicInfos.isEmpty()){
                        searchListInfoList.add(new SearchListInfo(context.getString(R.string.dt), musicInfos));
                    }
                    if (singerInfos != null && !singerInfos.isEmpty()){
                        searchListInfoList.add(new SearchListInfo(context.getString(R.string.ad),singerInfos));
                    }
                    if (albumInfos != null && !albumInfos.isEmpty()){
                        searchListInfoList.add(new SearchListInfo(context.getString(R.string.a_),albumInfos));
                    }
                    if (folderInfos != null && !folderInfos.isEmpty()){
                        searchListInfoList.add(new SearchListInfo(context.getString(R.string.bz),folderInfos));
                    }
                    searchResultsLiveData.postValue(searchListInfoList);
                })
                .subscribeOn(Schedulers.io())
                .subscribe());
    }
}
