package com.brivono.music.app.ui.folder.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MediatorLiveData;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.FolderInfo;
import app.data.db.MusicDatabase;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

public class FolderViewModel extends BaseViewModel {
    public final MediatorLiveData<List<FolderInfo>> folderList = new MediatorLiveData<>();
    public MusicDatabase folderRepository = MusicDatabase.getInstance();

    public void loadFolders() {
        releaser.add(
                Observable.create(
                        (ObservableOnSubscribe<Object>) emitter -> {
                            List<FolderInfo> resultList = new ArrayList<>();
                            List<FolderInfo> folderInfos = folderRepository.getFolders();
                            // Entry placed ahead of the real folders, marked by a count of -1
                            FolderInfo allFolderInfo = new FolderInfo();
                            allFolderInfo.setName(context.getString(R.string.bg));
                            allFolderInfo.setCount(-1);
                            allFolderInfo.setPath(StringDecoder.decode("", ""));
                            resultList.add(allFolderInfo);
                            resultList.addAll(folderInfos);
                            folderList.postValue(resultList);
                        }
                ).subscribeOn(Schedulers.single()).subscribe()
        );
    }
}
