package app.player.sleep;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ui.player.launcher.MusicPlayer;
import com.lzx.starrysky.SongInfo;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void virtualTime() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void realTime() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pausesPlaybackWhenTheTimeRunsOut() {
        shadowOf(getMainLooper()).idle();
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/long.mp3"),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        SongInfo song = new SongInfo();
        song.setSongId("1");
        song.setSongUrl("/music/long.mp3");
        MusicPlayer.control().playMusic(Collections.singletonList(song), 0);

        new SleepTimer().startAt(0, 1);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertTrue(MusicPlayer.control().isPlaying());
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();

        assertFalse(MusicPlayer.control().isPlaying());
    }
}
