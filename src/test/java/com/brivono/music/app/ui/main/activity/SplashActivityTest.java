package com.brivono.music.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import app.data.db.MusicDatabase;

import com.brivono.music.app.Stops;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The splash shows its layout, then makes its scan model before it asks for storage, and the
     * model opens the library database, whose file name is hidden: neither answer to the
     * permission is reached.
     */
    @Test
    public void splashShowsItsNameThenStopsWhereTheLibraryDatabaseOpensBeforeAskingForStorage() {
        Stops.startApp();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);

        // The stop happens inside create, so the permission request that would follow is never
        // reached.
        Throwable stop = assertThrows(Throwable.class, splash::create);

        // The name is found by position: the name view must stay the first child of the layout
        // root.
        TextView name = (TextView) ((ViewGroup) splash.get().binding.getRoot()).getChildAt(0);
        assertEquals(splash.get().getString(R.string.app_name), name.getText().toString());
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }
}
