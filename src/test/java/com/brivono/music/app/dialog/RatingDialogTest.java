/*
 * Drives the rating prompt with a virtual RxJava computation clock. After Stops.startApp it
 * advances the clock to nine minutes and then to ten, idling the main looper after each step, and
 * looks for a RatingDialog under its class-name tag in a freshly built activity. A second activity
 * built afterwards must not receive the dialog.
 */
package com.brivono.music.app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import analytics.events.AppPreferences;
import app.music.config.AppConfig;
import com.brivono.music.app.Stops;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void virtualTime() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @AfterClass
    public static void realTime() {
        RxJavaPlugins.reset();
        // Clears the flag so the prompt state does not carry over into other test classes.
        AppConfig.ratingPromptDue = false;
    }

    private static FragmentManager screen() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    }

    /** Ten minutes after the start the screen in front asks for a rating; the next screen that day does not. */
    @Test
    public void promptComesTenMinutesAfterTheStartAndOnceADay() {
        Stops.startApp();
        FragmentManager first = screen();
        clock.advanceTimeBy(9, TimeUnit.MINUTES);
        shadowOf(getMainLooper()).idle();
        assertNull(first.findFragmentByTag(RatingDialog.class.getName()));

        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        shadowOf(getMainLooper()).idle();
        assertNotNull(first.findFragmentByTag(RatingDialog.class.getName()));
        assertEquals(1, AppPreferences.getRatingShownCount());

        FragmentManager next = screen();
        shadowOf(getMainLooper()).idle();
        assertNull(next.findFragmentByTag(RatingDialog.class.getName()));
    }
}
