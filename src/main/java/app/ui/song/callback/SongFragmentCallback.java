package app.ui.song.callback;

import XuE4ZV7f.iEJ0F6R7z._k.xR_2;
import XuE4ZV7f.iEJ0F6R7z.qv;

import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.ui.song.fragment.SongFragment;

/**
 * Observer for one load of songs: each item goes to the adapter, and pull-to-refresh stays
 * disabled until the stream ends or fails.
 */
public class SongFragmentCallback implements qv<MusicInfo> {
    public final SongFragment fragment;

    public SongFragmentCallback(SongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void iEJ0F6R7z(xR_2 d) {
        SongFragment.getSubscriptions(fragment).aq(d);
    }

    @Override
    public void iEJ0F6R7z(MusicInfo musicInfo) {
        SongFragment.getSongAdapter(fragment).iEJ0F6R7z(musicInfo);
        // Refresh is disabled on every item, so a gesture cannot start a second load while one is
        // still emitting.
        SongFragment.setRefreshEnabled(fragment, false);
    }

    @Override
    public void iEJ0F6R7z(Throwable e) {
        SongFragment.setRefreshEnabled(fragment, true);
    }

    @Override
    public void iEJ0F6R7z() {
        SongFragment.setRefreshEnabled(fragment, true);
        // Refresh is re-enabled before the fragment's subscriptions are cleared.
        SongFragment.getSubscriptions(fragment).iEJ0F6R7z();
    }
}
