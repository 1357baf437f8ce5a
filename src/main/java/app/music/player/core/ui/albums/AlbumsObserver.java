package app.music.player.core.ui.albums;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brivono.music.app.adapter.AlbumsListAdapter;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.ui.albums.AlbumsFragment;

/**
 * Function:专辑数据订阅者
 */
public class AlbumsObserver implements Observer<AlbumInfo> {

    public final AlbumsFragment fragment;
    public final AlbumsListAdapter adapter;

    public AlbumsObserver(AlbumsFragment fragment, AlbumsListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        AlbumsFragment.disposablesOf(fragment).add(d);
    }

    @Override
    public void onNext(AlbumInfo s) {
        adapter.addData(s);
        AlbumsFragment.setRefreshEnabled(fragment, false);
    }

    @Override
    public void onError(Throwable e) {
        AlbumsFragment.setRefreshEnabled(fragment, true);
    }

    @Override
    public void onComplete() {
        AlbumsFragment.setRefreshEnabled(fragment, true);
        AlbumsFragment.disposablesOf(fragment).clear();
    }
}
