/*
 * Writes a small tagged MP3 into a temporary folder with mp3agic, opens FileInfoDialog for a
 * MusicInfo that points at it, and checks the texts the dialog binds. Name, singer and album come
 * from the MusicInfo, while genre and comment come from the file's ID3v2 tag. A second test points
 * the dialog at an empty file and checks that the name still shows and that no error reaches
 * RxJava's global error handler. The io scheduler is replaced by trampoline, so any work the
 * dialog puts on Schedulers.io() runs at once on the calling thread and is finished when the
 * looper idles.
 */
package com.brivono.music.app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.brivono.music.app.Stops;
import com.brivono.music.app.bean.MusicInfo;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.Mp3File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileInfoDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppCompatActivity host;
    private FileInfoDialog dialog;

    @Before
    public void showFileInfoOfATaggedSong() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A short MPEG-1 layer III stream (silent frames), tagged genre 13 with a comment.
        File raw = folder.newFile("raw.mp3");
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (FileOutputStream out = new FileOutputStream(raw)) {
            for (int i = 0; i < 20; i++) {
                out.write(frame);
            }
        }
        Mp3File mp3 = new Mp3File(raw.getPath());
        ID3v24Tag tag = new ID3v24Tag();
        tag.setGenre(13);
        tag.setComment("Live take");
        mp3.setId3v2Tag(tag);
        String path = new File(folder.getRoot(), "song.mp3").getPath();
        // mp3.save writes the tagged result to a new file, song.mp3, rather than over raw.mp3, the
        // file Mp3File was opened from.
        mp3.save(path);

        MusicInfo song = new MusicInfo();
        song.setName("Morning Song");
        song.setSinger("The Band");
        song.setAlbum("First Light");
        song.setPath(path);
        song.setDuration("185000");
        Stops.startApp();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new FileInfoDialog(song);
        dialog.show(host.getSupportFragmentManager(), FileInfoDialog.class.getName());
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void realSchedulers() {
        // Restores the default schedulers and clears the error handler set by the second test, so
        // later test classes in the same JVM are not affected.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheSongAndItsGenreByTheId3NumberPlusOne() {
        assertEquals("Morning Song", dialog.binding.nameText.getText().toString());
        assertEquals("The Band", dialog.binding.singerText.getText().toString());
        assertEquals("First Light", dialog.binding.albumText.getText().toString());
        assertEquals("Pop", dialog.binding.genreText.getText().toString());
        assertEquals("Live take", dialog.binding.commentText.getText().toString());
    }

    @Test
    public void aFileWithoutReadableTagsShowsTheSongAndNoError() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        MusicInfo memo = new MusicInfo();
        memo.setName("Voice Memo");
        // folder.newFile creates an empty file, so the dialog gets a path that exists but holds no
        // MP3 data and no tags.
        memo.setPath(folder.newFile("memo.mp3").getPath());
        FileInfoDialog memoDialog = new FileInfoDialog(memo);
        memoDialog.show(host.getSupportFragmentManager(), "memo");
        shadowOf(getMainLooper()).idle();

        assertEquals("Voice Memo", memoDialog.binding.nameText.getText().toString());
        // An empty list means no error was routed to RxJavaPlugins.onError while the dialog loaded
        // the file.
        assertEquals(Collections.emptyList(), errors);
    }
}
