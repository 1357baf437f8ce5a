package com.brivono.music.app.ui.play.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.InflateException;

import com.brivono.music.app.widget.TopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayActivityTest {

    /**
     * Play, pause, next, previous, seek, play mode and cover all start on this screen; it stops while
     * its title bar is inflated, at the bar's default colour, a hidden string (TopBar). The queue
     * and equalizer screens stop at the same bar.
     */
    @Test
    public void nowPlayingScreenStopsAtItsTitleBarsHiddenColour() {
        InflateException stop = assertThrows(InflateException.class,
                () -> Robolectric.buildActivity(MusicPlayActivity.class).setup());

        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertEquals(IllegalArgumentException.class, cause.getClass());
        assertTrue(Arrays.stream(cause.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(TopBar.class.getName())));
    }
}
