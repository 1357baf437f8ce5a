package com.brivono.music.app.widget;

import static org.junit.Assert.assertThrows;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayItemViewTest {

    /**
     * The mini player's play, pause and open-the-player taps are wired, then it binds its own view
     * with DataBindingUtil.bind, which finds the layout by a hidden root tag and hands back another
     * layout's binding: the mini player stops there.
     */
    @Test
    public void miniPlayerStopsAtBindingItsView() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertThrows(ClassCastException.class, () -> new MusicPlayItemView(host));
    }
}
