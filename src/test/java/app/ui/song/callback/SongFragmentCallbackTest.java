/*
 * Drives SongFragmentCallback from subjects. Each song must reach the tab's adapter as it arrives,
 * with refresh off until the load ends. Both completion and failure must turn refresh back on.
 */
package app.ui.song.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivono.music.app.adapter.SongListAdapter;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.ui.song.fragment.SongFragment;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongFragmentCallbackTest {

    @Test
    public void songsArriveOneByOneWithRefreshBlockedUntilTheLoadEndsOrFails() {
        SongFragment tab = new SongFragment();
        tab.songAdapter = new SongListAdapter();
        PublishSubject<MusicInfo> songs = PublishSubject.create();
        songs.subscribe(new SongFragmentCallback(tab));

        songs.onNext(new MusicInfo());
        assertEquals(1, tab.songAdapter.getData().size());
        assertFalse(tab.refreshEnabled);
        songs.onComplete();
        assertTrue(tab.refreshEnabled);

        // A second load reuses the same tab with a new callback, so refresh, turned on by the
        // first completion, is switched off again and then back on by the error.
        PublishSubject<MusicInfo> failing = PublishSubject.create();
        failing.subscribe(new SongFragmentCallback(tab));
        failing.onNext(new MusicInfo());
        assertFalse(tab.refreshEnabled);
        failing.onError(new IllegalStateException("load failed"));
        assertTrue(tab.refreshEnabled);
    }
}
