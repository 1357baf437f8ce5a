package com.brivono.music.app.ui.playlist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.data.db.MusicDatabase;

import com.brivono.music.app.Stops;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayListFragmentTest {

    /**
     * Every job of the tab (its list, the tiles that open the detail, new playlist, the row menu with
     * rename and delete) starts here: the tab builds its sections and stops where its view model
     * opens the database.
     */
    @Test
    public void tabBuildsItsSectionsThenStopsWhereTheDatabaseOpens() {
        Stops.startApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlayListFragment tab = new PlayListFragment();

        // commitNow builds the view at once, so the stop is thrown here.
        Throwable stop = assertThrows(Throwable.class, () -> host.getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, tab).commitNow());

        // The stop is checked first. Every binding below must have been set before the database
        // opened.
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
        assertNotNull(tab.binding.recyclerView);
        assertNotNull(tab.binding.refreshLayout);
        assertNotNull(tab.binding.topBlurImage);
        assertNotNull(tab.binding.middleBlurImage);
        assertNotNull(tab.binding.bottomBlurImage);
        View root = tab.binding.getRoot();
        // Each of these views must exist in the tab's layout.
        for (int id : new int[]{R.id.ik, R.id.jv, R.id.kc, R.id.bd}) {
            assertNotNull(root.findViewById(id));
        }
    }
}
