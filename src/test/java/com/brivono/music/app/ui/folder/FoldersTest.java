package com.brivono.music.app.ui.folder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.data.db.MusicDatabase;
import app.player.sleep.FilePickerLauncher;

/**
 * The Folders tab and the file browser, opened as the program opens them. Both bind their layout
 * and then stop where the database is first opened: its file name is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    /** Whether a throwable of this type, thrown from within that class, is in the chain. */
    public static boolean stopsAt(Throwable thrown, Class<? extends Throwable> type, Class<?> where) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (type.isInstance(t) && frame.getClassName().equals(where.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void foldersTabBindsItsListThenStopsAtTheDatabase() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FolderFragment tab = new FolderFragment();

        RuntimeException stop = assertThrows(RuntimeException.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow());

        assertNotNull(tab.binding.recyclerView);
        assertNotNull(tab.binding.refreshLayout);
        assertTrue(stopsAt(stop, StringIndexOutOfBoundsException.class, MusicDatabase.class));
    }

    @Test
    public void browserOpenedForAFileBindsItsPathBarThenStopsAtTheDatabase() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        FilePickerLauncher.start(main, new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Music/song.mp3")));
        ActivityController<FilePickerActivity> browser =
                Robolectric.buildActivity(FilePickerActivity.class, shadowOf(main).getNextStartedActivity());

        RuntimeException stop = assertThrows(RuntimeException.class, browser::create);

        assertNotNull(browser.get().binding.fileList);
        assertNotNull(browser.get().binding.backImage);
        assertTrue(stopsAt(stop, StringIndexOutOfBoundsException.class, MusicDatabase.class));
    }
}
