package com.brivono.music.app.ui.playlist.activity;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivono.music.app.ui.playlist.HiddenStops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayListDetailActivityTest {

    /**
     * The detail screen opened for a playlist, as the playlists tab opens it, stops before it lists
     * songs: at the mini player's row binding (found by its hidden root tag) or, past it, where its
     * view model opens the database.
     */
    @Test
    public void detailStopsAtAHiddenStringBeforeListingSongs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListDetailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), 7);
        intent.putExtra(StringDecoder.decode("", ""), "Party");

        Throwable stop = assertThrows(Throwable.class,
                () -> Robolectric.buildActivity(PlayListDetailActivity.class, intent).setup());

        assertTrue(HiddenStops.atBindingTag(stop) || HiddenStops.atDatabase(stop));
    }
}
