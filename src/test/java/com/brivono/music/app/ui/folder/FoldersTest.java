/*
 * Adds FolderFragment to a host activity with commitNow, and starts FilePickerActivity from the
 * intent that FilePickerLauncher.start records on a host. Each test expects creation to throw,
 * then checks that binding fields were set before the throw and, through Stops.isAt, that the
 * throw is tied to MusicDatabase.
 */
package com.brivono.music.app.ui.folder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.data.db.MusicDatabase;
import app.player.sleep.FilePickerLauncher;

import com.brivono.music.app.Stops;

/**
 * The Folders tab and the file browser, opened as the program opens them. Both bind their layout
 * and then stop where the database is first opened: its file name is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    @Test
    public void foldersTabBindsItsListThenStopsAtTheDatabase() {
        Stops.startApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FolderFragment tab = new FolderFragment();

        // commitNow runs the fragment's creation synchronously, so its failure is thrown from this
        // call rather than later from the looper.
        RuntimeException stop = assertThrows(RuntimeException.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow());

        assertNotNull(tab.binding.recyclerView);
        assertNotNull(tab.binding.refreshLayout);
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }

    @Test
    public void browserOpenedForAFileBindsItsPathBarThenStopsAtTheDatabase() {
        Stops.startApp();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FilePickerLauncher.start(main, new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Music/song.mp3")));
        // getNextStartedActivity returns the intent Robolectric recorded from
        // FilePickerLauncher.start, so the browser is built with exactly the intent the launcher
        // made, file URI included.
        ActivityController<FilePickerActivity> browser =
                Robolectric.buildActivity(FilePickerActivity.class, shadowOf(main).getNextStartedActivity());

        // Only create runs; the activity never reaches start or resume because create throws.
        RuntimeException stop = assertThrows(RuntimeException.class, browser::create);

        assertNotNull(browser.get().binding.fileList);
        assertNotNull(browser.get().binding.backImage);
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }
}
