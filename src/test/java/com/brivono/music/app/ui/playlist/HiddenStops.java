package com.brivono.music.app.ui.playlist;

/** Where the playlist jobs stop: the database, whose file name and SQL are hidden strings. */
public final class HiddenStops {

    private HiddenStops() {
    }

    /** True if the failure came from opening or querying MusicDatabase. */
    public static boolean atDatabase(Throwable failure) {
        for (Throwable t = failure; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals("app.data.db.MusicDatabase")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True if a view bound by its (hidden) root tag was given another layout's Binding class. */
    public static boolean atBindingTag(Throwable failure) {
        for (Throwable t = failure; t != null; t = t.getCause()) {
            if (!(t instanceof ClassCastException)) {
                continue;
            }
            if (String.valueOf(t.getMessage()).contains("Binding")) {
                return true;
            }
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals("androidx.databinding.DataBindingUtil")) {
                    return true;
                }
            }
        }
        return false;
    }
}
