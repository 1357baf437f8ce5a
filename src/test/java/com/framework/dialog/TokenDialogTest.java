/*
 * Shows TokenDialog with a message set directly on its field and checks the bound message text. It
 * then recreates the host activity and expects the restored dialog to be gone from the fragment
 * manager and the static isShowing flag to be false.
 */
package com.framework.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.brivono.music.app.Stops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TokenDialogTest {

    @Test
    public void showsItsMessageAndARecreatedOneClosesItself() {
        Stops.startApp();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TokenDialog dialog = new TokenDialog();
        dialog.message = "Please sign in again";
        dialog.show(host.get().getSupportFragmentManager(), "token");
        shadowOf(getMainLooper()).idle();
        assertEquals("Please sign in again", dialog.binding.messageText.getText().toString());

        // Rotation: the dialog comes back without its message and action, so it closes.
        host.recreate();
        // Idling after recreate lets the restored fragment run its lifecycle, including closing
        // itself, before the fragment manager is queried.
        shadowOf(getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("token"));
        assertFalse(TokenDialog.isShowing);
    }
}
