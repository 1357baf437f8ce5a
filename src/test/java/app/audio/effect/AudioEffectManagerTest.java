/*
 * Checks how the audio effect manager follows the player's audio session through the application's
 * start. The first test clears any manager and then starts the app. It expects a manager on the
 * new session with the saved equalizer preset. The second test sets band and bass levels, changes
 * the session id, and expects a new manager that carries those levels while the old one has let
 * its equalizer go.
 */
package app.audio.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import analytics.events.AppPreferences;
import app.music.config.AppConfig;

import com.brivono.music.app.Stops;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioEffectManagerTest {

    @Test
    public void equalizerJoinsThePlayerSessionOnTheSavedPreset() {
        // The equalizer must come up on the preset saved here, 2, once it joins the session.
        AppPreferences.setEqualizerOn(true);
        AppPreferences.setEqualizerPreset(2);
        AppConfig.audioSessionId = 0;
        // An earlier test may have left a manager; releasing it makes getInstance answer null, so
        // the manager checked below is made by this start.
        if (AudioEffectManager.instance != null) {
            AudioEffectManager.instance.release();
        }
        assertNull(AudioEffectManager.getInstance());

        Stops.startApp();

        AudioEffectManager manager = AudioEffectManager.getInstance();
        // The start must replace the 0 set above with the player's real session id.
        assertNotEquals(0, AppConfig.audioSessionId);
        assertEquals(AppConfig.audioSessionId, manager.getAudioSessionId());
        assertEquals(2, manager.equalizer.getCurrentPreset());
    }

    @Test
    public void bandsAndBassFollowTheSessionToANewPlayerSession() {
        Stops.startApp();
        AudioEffectManager first = AudioEffectManager.getInstance();
        first.setBand0Level(300);
        first.setBand4Level(120);
        first.setBassBoostStrength(500);
        int session = first.getAudioSessionId();

        // An audio session id of 0 between sessions keeps the manager and its levels.
        AppConfig.audioSessionId = 0;
        assertSame(first, AudioEffectManager.getInstance());
        // A different nonzero id, here one more than before, makes getInstance build a new
        // manager.
        AppConfig.audioSessionId = session + 1;
        AudioEffectManager second = AudioEffectManager.getInstance();

        assertNotSame(first, second);
        // The replaced manager has let its equalizer go.
        assertNull(first.equalizer);
        assertEquals(AppConfig.audioSessionId, second.getAudioSessionId());
        assertEquals(300, second.getBand0Level());
        assertEquals(120, second.getBand4Level());
        assertEquals(500, second.getBassBoostStrength());
    }
}
