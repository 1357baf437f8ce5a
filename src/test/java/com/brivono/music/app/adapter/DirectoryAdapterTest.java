/*
 * Builds a DirectoryAdapter over a temporary folder, filtered the way the browser filters, and
 * shows it in a RecyclerView inside a bare activity. The test then reads the row back and clicks
 * it and its menu view, checking the position and the file and type reported to the two listeners.
 * A second test checks that formatSize writes hundredths with two digits.
 */
package com.brivono.music.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.musicplayer.playermusic.mplayer.audioplayer.R;
import com.nbsp.materialfilepicker.filter.CompositeFilter;
import com.nbsp.materialfilepicker.filter.FileFilter;
import com.nbsp.materialfilepicker.filter.PatternFilter;
import com.nbsp.materialfilepicker.utils.FileTypeUtils;
import com.nbsp.materialfilepicker.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.regex.Pattern;

import strings.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectoryAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The browser's rows for a folder of files, under the browser's own filter. Its file pattern is
     * a hidden string, so the song file is not listed: only the sub-folder is.
     */
    @Test
    public void listsAFolderAndReportsRowAndMenuClicks() throws Exception {
        File albums = folder.newFolder("Albums");
        folder.newFile("song.mp3");
        // The filter is built from the same decoded pattern the browser uses.
        FileFilter filter = new CompositeFilter(Collections.singletonList(
                new PatternFilter(Pattern.compile(StringDecoder.decode("", "")), false)));
        DirectoryAdapter adapter = new DirectoryAdapter(FileUtils.getFileList(folder.getRoot(), filter));
        // One-element arrays let the listener lambdas store results that the test reads after the
        // clicks.
        int[] clicked = {-1};
        Object[] menu = new Object[2];
        adapter.setOnItemClickListener((view, position) -> clicked[0] = position);
        adapter.setOnFileClickListener((view, file, type) -> {
            menu[0] = file;
            menu[1] = type;
        });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildAt(0) below is
        // the first row.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(albums), adapter.getFiles());
        View row = list.getChildAt(0);
        assertEquals("Albums", ((TextView) row.findViewById(R.id.hh)).getText().toString());
        // For a folder row the view hg is gone.
        assertEquals(View.GONE, row.findViewById(R.id.hg).getVisibility());
        row.performClick();
        assertEquals(0, clicked[0]);
        // Clicking view ij reports the row's own file together with its type.
        row.findViewById(R.id.ij).performClick();
        assertEquals(albums, menu[0]);
        assertSame(FileTypeUtils.FileType.DIRECTORY, menu[1]);
    }

    @Test
    public void sizeKeepsTheLeadingZeroOfItsHundredths() throws Exception {
        File song = folder.newFile("song.mp3");
        try (RandomAccessFile file = new RandomAccessFile(song, "rw")) {
            // 5 * 1048576 + 52 * 1024 = 5296128 bytes, which is 5.0508 MB, so the hundredths are
            // 05 and their leading zero must survive.
            file.setLength(5 * 1024 * 1024 + 52 * 1024);
        }
        // The separator and the unit suffix are decoded strings, taken as given, so only the
        // digits around them are fixed.
        String separator = StringDecoder.decode("", "");
        assertEquals("5" + separator + "05" + StringDecoder.decode("", ""), DirectoryAdapter.formatSize(song.length()));
    }
}
