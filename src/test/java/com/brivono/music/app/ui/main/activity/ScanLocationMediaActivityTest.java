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
public class ScanLocationMediaActivityTest {

    /**
     * The title bar's default colours are hidden strings that Color.parseColor cannot read, so
     * the screen's layout does not inflate and the scan's length options and its start is not reached.
     */
    @Test
    public void scanScreenStopsAtItsTitleBar() {
        Stops.startApp();

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(ScanLocationMediaActivity.class).create());

        assertTrue(Stops.isAt(stop, TopBar.class));
    }
}
