package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.base.core.BaseApplication;
import app.music.player.common.settings.ThemeSettle;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppPreferencesTest {

    @Test
    public void valueWrittenUnderOneNameIsReadUnderTheOther() {
        AppPreferences.setPlayModeValue(3);
        AppPreferences.setSoundFlag(false);
        AppPreferences.setAutoStartFlag(false);
        AppPreferences.setStringValue("{\"smallName\":\"a\"}");

        assertEquals(3, AppPreferences.getStyleValue());
        assertFalse(AppPreferences.isSoundFlag());
        assertFalse(AppPreferences.getSoundFlag());
        assertFalse(AppPreferences.isAutoStartFlag());
        assertFalse(AppPreferences.getAutoStartFlag());
        assertEquals("{\"smallName\":\"a\"}", ThemeSettle.getStringValue());
    }
}
