package app.ui.playlist.callback;

import XuE4ZV7f.iEJ0F6R7z._k.xR_2;
import XuE4ZV7f.iEJ0F6R7z.qv;

import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.ui.playlist.PlayListFragment;

/**
 * Observer for one playlist load: each item is appended to the adapter, and refresh stays disabled
 * until the stream ends or fails.
 */
public class PlayListCallback implements qv<PlayListInfo> {
    public final PlayListFragment fragment;

    public PlayListCallback(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void iEJ0F6R7z(xR_2 d) {
        PlayListFragment.getSubscriptions(fragment).aq(d);
    }

    @Override
    public void iEJ0F6R7z(PlayListInfo playListInfo) {
        PlayListFragment.getPlayListAdapter(fragment).iEJ0F6R7z(playListInfo);
        // Refresh is disabled on each item so a refresh gesture cannot start an overlapping load.
        PlayListFragment.setRefreshEnabled(fragment, false);
    }


    @Override
    public void iEJ0F6R7z(Throwable e) {
        PlayListFragment.setRefreshEnabled(fragment, true);
    }

    @Override
    public void iEJ0F6R7z() {
        PlayListFragment.setRefreshEnabled(fragment, true);
        // Refresh is re-enabled before the subscriptions are cleared on completion.
        PlayListFragment.getSubscriptions(fragment).iEJ0F6R7z();
    }
}
