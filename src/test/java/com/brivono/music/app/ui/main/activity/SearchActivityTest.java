package com.brivono.music.app.ui.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.data.db.MusicDatabase;

import com.brivono.music.app.Stops;

/**
 * Search binds its layout, then stops where its view model first opens the database (its file name
 * is a hidden string).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchBindsItsFieldThenStopsAtTheDatabase() {
        Stops.startApp();
        // Not created yet, so create can run under assertThrows and the partly built activity
        // stays reachable.
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class);

        RuntimeException stop = assertThrows(RuntimeException.class, search::create);

        // Both fields were bound before the database stop.
        assertNotNull(search.get().binding.searchEdit);
        assertNotNull(search.get().binding.recyclerView);
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }
}
