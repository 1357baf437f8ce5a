/*
 * Runs ImageCropActivity on a 1200 by 900 PNG written to the cache directory, waits for the
 * picture to load into cropImageView, clicks R.id.ct and checks that the activity finishes with
 * ImageCropActivity.resultCode. The recorded result is then passed to
 * AlbumArtSelectDialog.onActivityResult, and the file path its listener receives must decode to a
 * 1000 by 1000 image.
 */
package com.brivono.music.app.ui.main.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.brivono.music.app.Stops;
import com.brivono.music.app.dialog.AlbumArtSelectDialog;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import strings.codec.StringDecoder;

/**
 * NATIVE graphics mode makes Bitmap compress and decode real pixel data, which the test needs to
 * write the PNG and to read back the output's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {

    @Test
    public void croppedPictureReachesTheCoverListenerAsASquareFile() throws Exception {
        Stops.startApp();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The dialog hands the picture over under its own (hidden) key; the same value is used here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCropActivity.class)
                .putExtra(StringDecoder.decode("", ""), Uri.fromFile(picked).toString());
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        // Glide decodes on its own threads and posts the picture to the main looper: wait for that post.
        for (int i = 0; i < 20 && crop.cropImageView.getDrawable() == null; i++) {
            ((ShadowPausedLooper) shadowOf(getMainLooper())).poll(5_000);
            // The loop gives up after 20 rounds of up to five seconds each, so a picture that
            // never loads ends the waiting after at most about 100 seconds instead of hanging the
            // test.
            shadowOf(getMainLooper()).idle();
        }

        crop.findViewById(R.id.ct).performClick();

        assertTrue(crop.isFinishing());
        assertEquals(ImageCropActivity.resultCode, shadowOf(crop).getResultCode());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlbumArtSelectDialog dialog = new AlbumArtSelectDialog();
        String[] chosen = new String[1];
        dialog.setListener(path -> chosen[0] = path);
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(getMainLooper()).idle();
        // 561 is passed as the request code; only the result code and the intent come from the
        // finished crop activity.
        dialog.onActivityResult(561, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height, without allocating the full bitmap.
        size.inJustDecodeBounds = true;
        byte[] saved = Files.readAllBytes(new File(chosen[0]).toPath());
        BitmapFactory.decodeByteArray(saved, 0, saved.length, size);
        // The source picture was 1200 by 900, so a 1000 by 1000 result shows the output is square
        // and sized by the crop, not copied from the source.
        assertEquals(1000, size.outWidth);
        assertEquals(1000, size.outHeight);
    }
}
