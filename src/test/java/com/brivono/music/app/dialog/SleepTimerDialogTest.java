/*
 * Tests SleepTimerDialog against a player that is actually playing. Setup installs a virtual
 * computation clock and a synchronous io scheduler, starts playback of one long song on
 * Robolectric's shadow media player, replaces SleepTimer.instance with a fresh timer and opens the
 * dialog. Each test then clicks a row, sets the finish-song switch or picks a custom time in the
 * child SleepTimerCustomDialog, and moves the clock with passMinutes to see whether the player is
 * still playing. The custom-time test also reads the stored hour and minute back from SleepTimer
 * and AppPreferences.
 */
package com.brivono.music.app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import analytics.events.AppPreferences;
import app.music.config.AppConfig;
import app.player.sleep.SleepTimer;
import app.ui.player.launcher.MusicPlayer;
import com.brivono.music.app.Stops;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerDialogTest {

    private static final TestScheduler clock = new TestScheduler();

    private SleepTimerDialog dialog;

    @BeforeClass
    public static void virtualTime() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void realTime() {
        RxJavaPlugins.reset();
    }

    /** A long song playing, a fresh timer on the virtual clock, and the dialog open. */
    @Before
    public void openTheDialogWhilePlaying() {
        Stops.startApp();
        // The clock moves half a second and the looper idles before playback starts, so work due
        // within that span of virtual time after Stops.startApp has run before the player is used.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
        // Registers a duration of 7,200,000 ms (two hours) for this path, so the shadow
        // MediaPlayer can prepare it with no delay and the waits of up to 16 minutes below never
        // reach the end of the song.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/long.mp3"),
                new ShadowMediaPlayer.MediaInfo(7_200_000, 0));
        SongInfo song = new SongInfo();
        song.setSongId("1");
        song.setSongUrl("/music/long.mp3");
        song.setObjectValue(new HashMap<String, String>());
        MusicPlayer.control().playMusic(Collections.singletonList(song), 0);
        // A new SleepTimer for each test, so a timer started by an earlier test cannot pause the
        // player in this one.
        SleepTimer.instance = new SleepTimer();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new SleepTimerDialog();
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(getMainLooper()).idle();
    }

    /** The application's rating prompt falls due after ten minutes of the same clock: not this test's job. */
    @After
    public void noRatingPromptDue() {
        AppConfig.ratingPromptDue = false;
    }

    /**
     * Advancing the TestScheduler fires any tasks that have come due; idling then runs whatever
     * those tasks posted to the main looper.
     */
    private void passMinutes(int minutes) {
        clock.advanceTimeBy(minutes, TimeUnit.MINUTES);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void fifteenMinutesRowPausesThePlayerAfterFifteenMinutes() {
        dialog.getView().findViewById(R.id.ft).performClick();

        // The test expects playback to continue at 14 minutes and to have stopped by 16 (14 + 2),
        // checking the deadline from both sides.
        passMinutes(14);
        assertTrue(MusicPlayer.control().isPlaying());
        passMinutes(2);
        assertFalse(MusicPlayer.control().isPlaying());
    }

    @Test
    public void finishTheSongFirstLeavesThePlayerPlayingWhenTheTimeRunsOut() {
        dialog.binding.finishSongSwitch.setChecked(true);
        dialog.getView().findViewById(R.id.ft).performClick();

        passMinutes(16);

        // The timer hands the pause to a listener of the player's stages, whose names are hidden.
        assertTrue(MusicPlayer.control().isPlaying());
    }

    @Test
    public void ownTimeFromTheWheelsStartsTheTimerAndIsOfferedAgain() {
        dialog.getView().findViewById(R.id.e1).performClick();
        shadowOf(getMainLooper()).idle();
        SleepTimerCustomDialog custom = (SleepTimerCustomDialog) dialog.getChildFragmentManager().getFragments().get(0);
        custom.binding.hourWheel.setSelectedItem(1, false);
        custom.binding.minuteWheel.setSelectedItem(30, false);
        custom.getView().findViewById(R.id.j_).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(-2, SleepTimer.getInstance().getSelectedIndex());
        assertEquals(1, AppPreferences.getSleepHour());
        assertEquals(1, SleepTimer.getInstance().getHour());
        assertEquals(30, SleepTimer.getInstance().getMinute());
        assertEquals(30, AppPreferences.getSleepMinute());

        // Opening the custom dialog a second time checks that its wheels start from the saved 1
        // hour 30 minutes.
        dialog.getView().findViewById(R.id.e1).performClick();
        shadowOf(getMainLooper()).idle();
        SleepTimerCustomDialog again = (SleepTimerCustomDialog) dialog.getChildFragmentManager().getFragments().get(0);
        assertEquals(1, again.binding.hourWheel.getValue());
        assertEquals(30, again.selectedMinute);
    }
}
