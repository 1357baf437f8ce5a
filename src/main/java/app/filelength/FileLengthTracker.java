/*
 * Caches a file's length in bytes, read at construction and on each refresh call; getLength
 * returns that cached value without touching the disk, so it goes stale until refresh runs again.
 */
package app.filelength;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileLengthTracker {
    public long length;
    public File f;
    public FileLengthTracker(String filepath) throws IOException {
        f = new File(filepath);
        refresh();
    }

    public long getLength(){
        return length;
    }

    public final void refresh() throws IOException {
        // A missing or unreadable file throws before length is assigned, so the earlier cached
        // value stays in place.
        if(!f.exists()) throw new FileNotFoundException("File not found " + f.getPath());
        if(!f.canRead()) throw new IOException("File not readable");
        length = f.length();
        f.lastModified(); // return value is ignored
    }
}
