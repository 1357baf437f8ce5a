/*
 * Adds SongFragment, SingerFragment and AlbumsFragment one after another, each to its own new host
 * activity, and expects each commitNow to throw a RuntimeException that Stops.isAt ties to
 * MusicDatabase. Afterwards it checks that each fragment's recyclerView binding was set before its
 * failure.
 */
package com.brivono.music.app.ui.song.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.data.db.MusicDatabase;

import com.brivono.music.app.Stops;
import com.brivono.music.app.ui.albums.AlbumsFragment;
import com.brivono.music.app.ui.singer.fragment.SingerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Songs, Artists and Albums tabs build their list screens, then stop where their view models
 * open the library database, whose file name is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {

    private static void assertStopsAtTheLibraryDatabase(Fragment tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // assertThrows takes RuntimeException here, so an Error thrown instead would propagate and
        // fail the test rather than count as the expected stop.
        Throwable stop = assertThrows(RuntimeException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow());
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }

    @Test
    public void eachTabBuildsItsListThenStopsWhereTheLibraryIsOpened() {
        Stops.startApp();
        SongFragment songs = new SongFragment();
        SingerFragment artists = new SingerFragment();
        AlbumsFragment albums = new AlbumsFragment();

        assertStopsAtTheLibraryDatabase(songs);
        assertStopsAtTheLibraryDatabase(artists);
        assertStopsAtTheLibraryDatabase(albums);

        // The bindings are checked after all three commits, so each fragment instance is inspected
        // after its own failed creation.
        assertNotNull(songs.binding.recyclerView);
        assertNotNull(artists.binding.recyclerView);
        assertNotNull(albums.binding.recyclerView);
    }
}
