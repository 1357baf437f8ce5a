package app.music.player.common.settings;

import analytics.events.AppPreferences;

/** The chosen theme, read from the app's settings. */
public class ThemeSettle {

    public static String getStringValue() {
        return AppPreferences.getStringValue();
    }
}
