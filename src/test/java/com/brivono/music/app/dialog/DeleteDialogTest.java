/*
 * Shows DeleteDialog on a bare AppCompatActivity and checks three things: that it displays the
 * song name it was built with, that clicking R.id.j_ runs the registered listener, and that
 * clicking R.id.cy removes the dialog without running it.
 */
package com.brivono.music.app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivono.music.app.Stops;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteDialogTest {

    /**
     * A one-element array lets the listener lambda set a flag it captures, and JUnit creates a new
     * test instance for each test, so the flag starts false every time.
     */
    private final boolean[] confirmed = {false};

    private DeleteDialog show() {
        Stops.startApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeleteDialog dialog = new DeleteDialog("Morning Song");
        dialog.setListener(() -> confirmed[0] = true);
        dialog.show(host.getSupportFragmentManager(), DeleteDialog.class.getName());
        // show() only commits the fragment transaction; idling the main looper runs it, so the
        // view exists before requireView is called.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void deleteNamesTheSongAndConfirmsThroughTheScreensListener() {
        DeleteDialog dialog = show();

        assertEquals("Morning Song", ((TextView) dialog.requireView().findViewById(R.id.message_text)).getText().toString());
        dialog.requireView().findViewById(R.id.j_).performClick();

        assertTrue(confirmed[0]);
    }

    @Test
    public void cancelClosesWithoutDeleting() {
        DeleteDialog dialog = show();

        dialog.requireView().findViewById(R.id.cy).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(confirmed[0]);
        assertFalse(dialog.isAdded());
    }
}
