/*
 * Streams MusicInfo items into SongFragment's song adapter, disabling refresh as items arrive and
 * enabling it again once the stream errors or completes.
 */
package app.ui.song.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.ui.song.fragment.SongFragment;

public class SongFragmentCallback implements Observer<MusicInfo> {
    public final SongFragment fragment;

    public SongFragmentCallback(SongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the disposable in the fragment lets it dispose this stream along with its other
        // subscriptions.
        SongFragment.getSubscriptions(fragment).add(d);
    }

    @Override
    public void onNext(MusicInfo musicInfo) {
        SongFragment.getSongAdapter(fragment).addData(musicInfo);
        SongFragment.setRefreshEnabled(fragment, false);
    }

    @Override
    public void onError(Throwable e) {
        SongFragment.setRefreshEnabled(fragment, true);
    }

    @Override
    public void onComplete() {
        SongFragment.setRefreshEnabled(fragment, true);
        // Clearing disposes all of the fragment's subscriptions, including this one.
        SongFragment.getSubscriptions(fragment).clear();
    }
}
