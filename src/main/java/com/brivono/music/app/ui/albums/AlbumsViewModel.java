package com.brivono.music.app.ui.albums;

import XuE4ZV7f.iEJ0F6R7z.Sbr_2;
import XuE4ZV7f.iEJ0F6R7z._cRfCpjqm_2;
import XuE4ZV7f.iEJ0F6R7z.ql.iEJ0F6R7z;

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
        releaser.aq(_cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) emitter -> {
                    List<AlbumInfo> album = albumRepository.getAlbums();
                    albumsLiveData.postValue(album);
                })
                .xR(iEJ0F6R7z.xR())
                .xR());
    }
    public void refreshAlbums() {
        releaser.aq(_cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) emitter -> {
                    List<AlbumInfo> album = albumRepository.getAlbums();
                    refreshedAlbumsLiveData.postValue(album);
                })
                .xR(iEJ0F6R7z.xR())
                .xR());
    }
}
