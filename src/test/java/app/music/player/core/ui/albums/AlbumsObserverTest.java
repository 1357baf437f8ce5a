/*
 * Feeds albums to an AlbumsObserver by hand through a subject. Each album must reach the adapter
 * as it arrives while the tab's refresh stays off. Completion must turn refresh back on.
 */
package app.music.player.core.ui.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivono.music.app.adapter.AlbumsListAdapter;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.ui.albums.AlbumsFragment;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumsObserverTest {

    @Test
    public void albumsArriveOneByOneWithRefreshBlockedUntilTheEnd() {
        AlbumsFragment tab = new AlbumsFragment();
        AlbumsListAdapter adapter = new AlbumsListAdapter();
        PublishSubject<AlbumInfo> albums = PublishSubject.create();
        // A PublishSubject only delivers to observers already subscribed, so the observer joins
        // before the first album is sent.
        albums.subscribe(new AlbumsObserver(tab, adapter));

        albums.onNext(new AlbumInfo());
        assertEquals(1, adapter.getData().size());
        assertFalse(tab.refreshEnabled);
        albums.onComplete();

        assertTrue(tab.refreshEnabled);
    }
}
