package com.brivono.music.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.data.db.MusicDatabase;

/**
 * Where the program stops at its hidden strings, for the tests that go as far as a job does.
 */
public final class Stops {

    private Stops() {
    }

    /** Whether the innermost cause of a failure was thrown under the given class. */
    public static boolean isAt(Throwable failure, Class<?> where) {
        Throwable root = failure;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        for (StackTraceElement frame : root.getStackTrace()) {
            // Exact name match: frames of inner or anonymous classes of where do not count.
            if (frame.getClassName().equals(where.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the application's start: the first pass of the main looper creates the services it
     * binds, and the library watcher's service stops where the library database opens (its file
     * name is hidden); the next pass hands the player to the application.
     */
    public static void startApp() {
        // If this pass does not fail, assertThrows fails the calling test.
        Throwable stop = assertThrows(Throwable.class, () -> shadowOf(getMainLooper()).idle());
        // A failure thrown anywhere but under the database class is not the expected stop, so the
        // test fails.
        assertTrue(isAt(stop, MusicDatabase.class));
        shadowOf(getMainLooper()).idle();
    }
}
