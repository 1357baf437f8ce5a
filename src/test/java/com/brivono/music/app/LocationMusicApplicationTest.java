/*
 * Checks that the application's start reads the saved repeat and play mode values into AppConfig
 * and sets the player's repeat mode from them. The saved values and expected codes are taken as
 * given. Values 1 and 3 must give code 200 with looping on, and must mark the application loaded.
 * Values 2 and 1 must give 300.
 */
package com.brivono.music.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.events.AppPreferences;
import app.music.config.AppConfig;
import app.ui.player.launcher.MusicPlayer;

import com.lzx.starrysky.control.RepeatMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationMusicApplicationTest {

    @Test
    public void startRestoresTheSavedPlayModeIntoThePlayer() {
        AppPreferences.setRepeatModeValue(1);
        AppPreferences.setPlayModeValue(3);

        Stops.startApp();

        RepeatMode mode = MusicPlayer.control().getRepeatMode();
        assertEquals(200, mode.getRepeatMode());
        assertTrue(mode.isLoop());
        assertEquals(3, AppConfig.defaultPlayMode);
        assertEquals(1, AppConfig.defaultRepeatMode);
        assertTrue(LocationMusicApplication.loaded.getValue());
    }

    @Test
    public void savedShuffleIsNotUndoneByAListPlayMode() {
        AppPreferences.setRepeatModeValue(2);
        AppPreferences.setPlayModeValue(1);

        Stops.startApp();

        // Play mode 1 must not override the code that repeat value 2 sets.
        assertEquals(300, MusicPlayer.control().getRepeatMode().getRepeatMode());
        assertEquals(2, AppConfig.defaultRepeatMode);
        assertEquals(1, AppConfig.defaultPlayMode);
    }
}
