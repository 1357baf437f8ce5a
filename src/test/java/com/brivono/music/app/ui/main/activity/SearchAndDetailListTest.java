package com.brivono.music.app.ui.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static com.brivono.music.app.ui.folder.FoldersTest.stopsAt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.data.db.MusicDatabase;
import com.brivono.music.app.widget.MusicPlayItemView;

/**
 * Search binds its layout, then stops where its view model first opens the database (its file name
 * is a hidden string). The album/artist detail list stops while its layout inflates, at the bottom
 * play bar's DataBindingUtil.bind (the mapper's tag keys are hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndDetailListTest {

    @Test
    public void searchBindsItsFieldThenStopsAtTheDatabase() {
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class);

        RuntimeException stop = assertThrows(RuntimeException.class, search::create);

        assertNotNull(search.get().binding.searchEdit);
        assertNotNull(search.get().binding.recyclerView);
        assertTrue(stopsAt(stop, StringIndexOutOfBoundsException.class, MusicDatabase.class));
    }

    @Test
    public void detailListStopsAtItsPlayBarBinding() {
        ActivityController<ModelDetailListActivity> detail = Robolectric.buildActivity(ModelDetailListActivity.class);

        RuntimeException stop = assertThrows(RuntimeException.class, detail::create);

        assertTrue(stopsAt(stop, ClassCastException.class, MusicPlayItemView.class));
    }
}
