package com.brivono.music.app.ui.main.viewmodel;

import app.data.db.MusicDatabase;

import com.framework.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MusicDatabase dataRepository;

    public MainViewModel() {
        // 获取本地数据仓库单例对象
        this.dataRepository = MusicDatabase.getInstance();
    }

    public boolean isLibraryEmpty() {
        return dataRepository.isMusicEmpty();
    }

}
