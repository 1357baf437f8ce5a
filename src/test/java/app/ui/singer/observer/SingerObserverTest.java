/*
 * Feeds artists to a SingerObserver by hand through a subject. Each artist must reach the adapter
 * at once while the tab's canRefresh flag stays false. Completion must set it back to true.
 */
package app.ui.singer.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivono.music.app.adapter.SingerListAdapter;
import com.brivono.music.app.bean.SingerInfo;
import com.brivono.music.app.ui.singer.fragment.SingerFragment;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingerObserverTest {

    @Test
    public void artistsArriveOneByOneWithRefreshBlockedUntilTheEnd() {
        SingerFragment tab = new SingerFragment();
        SingerListAdapter adapter = new SingerListAdapter();
        PublishSubject<SingerInfo> singers = PublishSubject.create();
        // The subject only delivers to observers already subscribed, so the observer joins before
        // the first artist is sent.
        singers.subscribe(new SingerObserver(tab, adapter));

        singers.onNext(new SingerInfo());
        assertEquals(1, adapter.getData().size());
        assertFalse(tab.canRefresh);
        singers.onComplete();

        assertTrue(tab.canRefresh);
    }
}
