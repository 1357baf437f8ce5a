/*
 * Feeds playlists from an RxJava stream into PlayListFragment's adapter. Refresh stays disabled
 * while items arrive and is enabled again on error or completion.
 */
package app.ui.playlist.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.ui.playlist.PlayListFragment;

public class PlayListCallback implements Observer<PlayListInfo> {
    public final PlayListFragment fragment;

    public PlayListCallback(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is registered with the fragment's subscriptions, so clearing them also
        // disposes this stream.
        PlayListFragment.getSubscriptions(fragment).add(d);
    }

    @Override
    public void onNext(PlayListInfo playListInfo) {
        PlayListFragment.getPlayListAdapter(fragment).addData(playListInfo);
        PlayListFragment.setRefreshEnabled(fragment, false);
    }


    @Override
    public void onError(Throwable e) {
        PlayListFragment.setRefreshEnabled(fragment, true);
    }

    @Override
    public void onComplete() {
        PlayListFragment.setRefreshEnabled(fragment, true);
        // Only completion clears the subscriptions, and this disposes every subscription the
        // fragment holds.
        PlayListFragment.getSubscriptions(fragment).clear();
    }
}
