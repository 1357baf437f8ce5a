package com.brivono.music.app.ui.main.activity;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brivono.music.app.Stops;
import com.brivono.music.app.widget.TopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /**
     * The title bar's default colours are hidden strings that Color.parseColor cannot read, so
     * the screen's layout does not inflate and choosing a theme is not reached.
     */
    @Test
    public void themeScreenStopsAtItsTitleBar() {
        Stops.startApp();

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(ThemeActivity.class).create());

        assertTrue(Stops.isAt(stop, TopBar.class));
    }
}
