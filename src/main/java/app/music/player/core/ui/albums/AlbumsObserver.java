package app.music.player.core.ui.albums;

import XuE4ZV7f.iEJ0F6R7z._k.xR_2;
import XuE4ZV7f.iEJ0F6R7z.qv;

import com.brivono.music.app.adapter.AlbumsListAdapter;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.ui.albums.AlbumsFragment;

/**
 * Function:专辑数据订阅者
 */
public class AlbumsObserver implements qv<AlbumInfo> {

    public final AlbumsFragment fragment;
    public final AlbumsListAdapter adapter;

    public AlbumsObserver(AlbumsFragment fragment, AlbumsListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void iEJ0F6R7z(xR_2 d) {
        AlbumsFragment.getAdapter(fragment).aq(d);
    }

    @Override
    public void iEJ0F6R7z(AlbumInfo s) {
        adapter.addData(s);
        AlbumsFragment.setRefreshEnabled(fragment, false);
    }

    @Override
    public void iEJ0F6R7z(Throwable e) {
        AlbumsFragment.setRefreshEnabled(fragment, true);
    }

    @Override
    public void iEJ0F6R7z() {
        AlbumsFragment.setRefreshEnabled(fragment, true);
        AlbumsFragment.getAdapter(fragment).iEJ0F6R7z();
    }
}
