/*
 * Opens NewDiyPlayListDialog, RenameDialog and AddToPlayListDialog in turn, each on its own fresh
 * host activity. For each one it checks that idling the main looper throws a failure that
 * Stops.isAt ties to MusicDatabase, and that the dialog's view binding was filled before that
 * failure.
 */
package com.brivono.music.app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import app.data.db.MusicDatabase;

import com.brivono.music.app.Stops;
import com.framework.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayListDialogsTest {

    private static void showUntilItStops(BaseDialog<?> dialog) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), dialog.getClass().getName());
        // The show transaction runs during idle, so a failure from the dialog's setup surfaces
        // here as the throwable assertThrows returns; a dialog that showed without throwing would
        // fail the test.
        Throwable stop = assertThrows(Throwable.class, () -> shadowOf(getMainLooper()).idle());
        assertTrue(Stops.isAt(stop, MusicDatabase.class));
    }

    /**
     * Creating, renaming and adding a song to a playlist: each dialog builds its views and stops
     * where it opens the database.
     */
    @Test
    public void dialogsBuildTheirViewsThenStopWhereTheDatabaseOpens() {
        Stops.startApp();
        NewDiyPlayListDialog create = new NewDiyPlayListDialog();
        showUntilItStops(create);
        assertNotNull(create.binding.nameEdit);

        RenameDialog rename = new RenameDialog("7");
        showUntilItStops(rename);
        assertNotNull(rename.binding.dialogRenameEdt);

        AddToPlayListDialog add = new AddToPlayListDialog(3);
        showUntilItStops(add);
        assertNotNull(add.binding.playlistRecycler);
    }
}
