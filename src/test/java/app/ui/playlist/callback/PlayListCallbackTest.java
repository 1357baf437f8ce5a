/*
 * Drives PlayListCallback from subjects to check three things. Playlist rows reach the tab's
 * adapter in arrival order, refresh stays off while rows come in, and both completion and failure
 * turn it back on. It also checks that the callback's subscription is held in the tab's
 * disposables while the load runs and is gone once it completes.
 */
package app.ui.playlist.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brivono.music.app.adapter.DiyPlayListAdapter;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.ui.playlist.PlayListFragment;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayListCallbackTest {

    /**
     * Builds a row with only its id and name set.
     */
    private static PlayListInfo playlist(int id, String name) {
        PlayListInfo info = new PlayListInfo();
        info.setId(id);
        info.setName(name);
        return info;
    }

    @Test
    public void rowsArriveOneByOneWithRefreshOffUntilTheLoadEndsOrFails() {
        PlayListFragment tab = new PlayListFragment();
        // The tab is only constructed and never shown, so the test gives it the adapter that the
        // callback writes to.
        tab.playListAdapter = new DiyPlayListAdapter(RuntimeEnvironment.getApplication());
        PlayListInfo favourites = playlist(-3, "Favourites");
        PlayListInfo party = playlist(7, "Party");

        PublishSubject<PlayListInfo> load = PublishSubject.create();
        load.subscribe(new PlayListCallback(tab));
        load.onNext(favourites);
        assertFalse(tab.refreshEnabled);
        load.onNext(party);
        assertEquals(Arrays.asList(favourites, party), tab.playListAdapter.getData());
        // While the load runs, the tab holds exactly one subscription, the callback's.
        assertEquals(1, tab.disposables.size());
        load.onComplete();
        assertTrue(tab.refreshEnabled);
        // Completion removes that subscription from the tab.
        assertEquals(0, tab.disposables.size());

        // A second load on the same tab, with a new callback, checks that an error also ends the
        // block on refresh.
        PublishSubject<PlayListInfo> failing = PublishSubject.create();
        failing.subscribe(new PlayListCallback(tab));
        failing.onNext(party);
        assertFalse(tab.refreshEnabled);
        failing.onError(new IllegalStateException("load failed"));
        assertTrue(tab.refreshEnabled);
    }
}
