package com.brivono.music.app.ui.main.activity;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.data.db.MusicDatabase;

import com.brivono.music.app.Stops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The main screen makes its scan model as it is built, and the model opens the library
     * database, whose file name is hidden: the tabs and the drawer are not reached.
     */
    @Test
    public void mainScreenStopsWhereTheLibraryDatabaseOpens() {
        Stops.startApp();

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(MainActivity.class).create());

        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }
}
