package app.utils.common.log;

import android.util.Log;

import java.util.Arrays;

/** Writes a debug line to the log. */
public class Logger {

    public static void log(Object... contents) {
        // All arguments go on one line as [a, b, c], tagged "Logger".
        Log.d(Logger.class.getSimpleName(), Arrays.toString(contents));
    }
}
