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
public class SplashActivityTest {

    /**
     * The splash makes its scan model before it asks for storage, and the model opens the library
     * database, whose file name is hidden: neither answer to the permission is reached.
     */
    @Test
    public void splashStopsWhereTheLibraryDatabaseOpensBeforeAskingForStorage() {
        Stops.startApp();

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(SplashActivity.class).create());

        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }
}
